/*
 * Collect toggle built on RevealLayout. initAttr sets the checked and unchecked layouts and a 300
 * ms reveal that expands only when checking, and registers the view as its own touch listener. On
 * each finger lift it vibrates for 40 ms. It then calls the registered listener when a login is
 * cached, or otherwise forces the checked state.
 */
package com.quaravex.plaxtvnew.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.blankj.utilcode.util.VibrateUtils
import per.goweii.reveallayout.RevealLayout

class CollectView : RevealLayout, View.OnTouchListener {
    private var onCollectViewClickListener: OnCollectViewClickListener? = null

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun initAttr(attrs: AttributeSet) {
        super.initAttr(attrs)
        setCheckWithExpand(true)
        setUncheckWithExpand(false)
        setCheckedLayoutId(AppResources.Layout.layoutCollectChecked)
        setUncheckedLayoutId(AppResources.Layout.layoutCollectUnchecked)
        setAnimDuration(300)
        setAllowRevert(true)
        setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            VibrateUtils.vibrate(40)
            if (CacheUtil.isLogin()) {
                // With no listener set, a logged-in tap produces no callback.
                onCollectViewClickListener?.onClick(this)
            } else setChecked(true)
        }
        // Returning false leaves the event unconsumed, so RevealLayout's own touch handling still
        // runs after this listener.
        return false
    }

    fun setOnCollectViewClickListener(onCollectViewClickListener: OnCollectViewClickListener) {
        this.onCollectViewClickListener = onCollectViewClickListener
    }

    interface OnCollectViewClickListener {
        fun onClick(v: CollectView)
    }
}
