package com.quaravex.plaxtvnew.app.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * A transparent layer over an image that turns a two-finger pinch into zoom events: touch start
 * when the pinch begins, then for each move the focus point's movement (x, y), the scale factor
 * of that step and the focus point in this view's coordinates; touch end when the last finger
 * lifts. A single tap stays a click.
 */
class CapaScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var eventListener: ((x: Float, y: Float, factor: Float, pivotX: Float, pivotY: Float) -> Unit)? = null
    private var touchStartAction: (() -> Unit)? = null
    private var touchEndAction: (() -> Unit)? = null
    private var viewRemovedAction: (() -> Unit)? = null

    private var scaling = false
    private var lastFocusX = 0f
    private var lastFocusY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            if (!scaling) {
                scaling = true
                // The pinch belongs to this view: the pager must not take it as a swipe.
                parent?.requestDisallowInterceptTouchEvent(true)
                touchStartAction?.invoke()
            }
            lastFocusX = detector.focusX
            lastFocusY = detector.focusY
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val dx = detector.focusX - lastFocusX
            val dy = detector.focusY - lastFocusY
            lastFocusX = detector.focusX
            lastFocusY = detector.focusY
            eventListener?.invoke(dx, dy, detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    fun setEventListener(listener: (x: Float, y: Float, factor: Float, pivotX: Float, pivotY: Float) -> Unit) {
        eventListener = listener
    }

    fun setOnTouchStart(action: () -> Unit) {
        touchStartAction = action
    }

    fun setOnTouchEnd(action: () -> Unit) {
        touchEndAction = action
    }

    fun setOnViewRemoved(action: () -> Unit) {
        viewRemovedAction = action
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val wasScaling = scaling
        scaleDetector.onTouchEvent(event)
        if (scaling) {
            if (!wasScaling) {
                // The pinch began mid-touch: the press that started as a tap is cancelled.
                val cancel = MotionEvent.obtain(event)
                cancel.action = MotionEvent.ACTION_CANCEL
                super.onTouchEvent(cancel)
                cancel.recycle()
            }
            val action = event.actionMasked
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scaling = false
                parent?.requestDisallowInterceptTouchEvent(false)
                touchEndAction?.invoke()
            }
            return true
        }
        // Returning true for the first finger keeps the later pointers coming to this view.
        return super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewRemovedAction?.invoke()
    }
}
