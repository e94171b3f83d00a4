/*
 * Draws one circle per page in a horizontal row centred in the view, with the selected index dark
 * and the rest light. setCount and setSelectedIndex only store state and ask for a redraw, and
 * onDraw recomputes every position from the current width.
 */
package com.quaravex.plaxtvnew.app.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots, one per page, centred; the dot of the selected page is drawn dark, the others
 * light.
 */
class DotIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotSize = DotIndicatorViewKt.getDpFloat(6)
    private val dotSpacing = DotIndicatorViewKt.getDpFloat(6)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selectedIndex = 0

    fun setCount(count: Int) {
        this.count = count
        // A selection past the new last index falls back to the first dot; for example count 0
        // resets it to 0.
        if (selectedIndex >= count) selectedIndex = 0
        requestLayout()
        invalidate()
    }

    fun setSelectedIndex(index: Int) {
        // An index outside 0 until count leaves every dot light.
        selectedIndex = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is one dot plus 8dp of room plus vertical padding; width is whatever the parent
        // offers.
        val height = (dotSize + DotIndicatorViewKt.getDpFloat(8)).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        // For 3 dots of 6dp with 6dp gaps the row is 3·6 + 2·6 = 30dp wide, and the first centre
        // sits half a dot in from the row's left edge.
        val total = count * dotSize + (count - 1) * dotSpacing
        var cx = (width - total) / 2f + dotSize / 2f
        val cy = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selectedIndex) Color.parseColor("#333333") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(cx, cy, dotSize / 2f, paint)
            cx += dotSize + dotSpacing
        }
    }
}
