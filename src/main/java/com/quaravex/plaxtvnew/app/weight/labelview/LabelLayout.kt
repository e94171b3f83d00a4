/*
 * Inflates one label view per item and places the labels left to right with their margins,
 * breaking to a new row when the next label would pass the right padding edge. In SINGLE_LINE
 * mode, measuring stops at the first label that doesn't fit, and layout gives that label and every
 * later one a zero-size rect, so they stay children but take no space. FLEX mode starts a new row
 * instead. onMeasure and onLayout repeat the same wrap test, so a change to one must be mirrored
 * in the other.
 */
package com.quaravex.plaxtvnew.app.weight.labelview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quaravex.plaxtvnew.AppResources

/**
 * Lays out one label view (layout label_view_item_default) per item, left to right. In
 * SINGLE_LINE mode (the default) only the labels that fit on the first line are shown; in FLEX
 * mode the labels wrap onto further lines.
 */
class LabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    enum class LabelMode { SINGLE_LINE, FLEX }

    class ViewHolder(val itemView: View)

    private var labelMode = LabelMode.SINGLE_LINE

    fun setLabelMode(mode: LabelMode) {
        labelMode = mode
        requestLayout()
    }

    /** Replaces the labels: one view per item, handed to bind with its position. */
    fun <T> setLabelList(list: List<T>, bind: (holder: ViewHolder, item: T, position: Int) -> Unit) {
        // Old labels are dropped first, so a second call replaces the list rather than appending
        // to it.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        list.forEachIndexed { position, item ->
            val view = inflater.inflate(AppResources.Layout.label_view_item_default, this, false)
            bind(ViewHolder(view), item, position)
            addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an UNSPECIFIED width there is no limit, so every label goes on one line.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // measureChildWithMargins takes this view's padding and the child's margins off the
            // parent spec; the margins are added back below to get the space each label occupies.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The lineWidth > 0 check keeps a label wider than the whole line alone on its own
            // line. Example: with maxWidth 300 and labels 120 wide, the third label gives 360 >
            // 300, so SINGLE_LINE stops at 2 labels (usedWidth 240) and FLEX starts a second line.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                if (labelMode != LabelMode.FLEX) break
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        // The last or only line's height is added after the loop; with no children the height
        // stays 0.
        height += lineHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // maxRight is the right padding edge in this view's own coordinates.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var hidden = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Same wrap test as onMeasure; once hidden is set it is never cleared, so every later
            // label is hidden too.
            if (!hidden && x > paddingLeft && x + w > maxRight) {
                if (labelMode == LabelMode.FLEX) {
                    x = paddingLeft
                    y += lineHeight
                    lineHeight = 0
                } else {
                    hidden = true
                }
            }
            if (hidden) {
                // Hidden labels get an empty rect at the origin instead of being removed.
                child.layout(0, 0, 0, 0)
                continue
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    /**
     * Every layout-params path yields MarginLayoutParams, because onMeasure and onLayout cast each
     * child's params to that type.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
