/*
 * Draws a thin horizontal divider between list items. getItemOffsets reserves dividerHeight pixels
 * above every item except adapter position 0. onDraw then paints a rectangle into exactly that
 * reserved gap, across the parent's padded width.
 */
package app.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.quaravex.plaxtvnew.AppResources

/**
 * 项目间距装饰器
 * 添加项目之间的分隔线
 */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    // 分隔线高度
    private val dividerHeight = ViewUtils.dpToPx(0.5f)

    // 分隔线画笔
    private val dividerPaint = Paint().apply {
        color = ViewUtils.getColorRes(AppResources.ColorRes.H)
    }

    override fun getItemOffsets(
        outRect: android.graphics.Rect,
        view: android.view.View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 除了第一个项目，其他项目顶部添加间距
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and NO_POSITION (-1, as for a view being removed) get no gap.
        if (position > 0) {
            outRect.top = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // 除了第一个项目，其他项目绘制分隔线
            if (position > 0) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The strip ends where the child's top margin begins; e.g. top 200, margin 0 and
                // height 2 draw from 198 to 200.
                val top = child.top - params.topMargin - dividerHeight
                val bottom = top + dividerHeight

                // 绘制分隔线
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
            }
        }
    }
}
