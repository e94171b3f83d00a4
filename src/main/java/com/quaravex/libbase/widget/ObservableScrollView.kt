/*
 * Extends NestedScrollView so that one outside listener can follow scrolling. Each framework
 * onScrollChanged call is first handled by the parent class, then passed on to the listener set
 * through setScrollListener, together with the view itself and the new and old offsets. Only one
 * listener is kept, and setting another replaces it.
 */
package com.quaravex.libbase.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 可观察滚动的ScrollView
 *
 */
class ObservableScrollView : NestedScrollView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnScrollChangedListener {
        fun onScrollChanged2(who:NestedScrollView?,x: Int, y: Int, oldx: Int, oldy: Int)
    }

    private var mScrollListener: OnScrollChangedListener? = null

    fun setScrollListener(scrollViewListener: OnScrollChangedListener) {
        mScrollListener = scrollViewListener
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        mScrollListener?.onScrollChanged2(this,x, y, oldx, oldy)
    }

}
