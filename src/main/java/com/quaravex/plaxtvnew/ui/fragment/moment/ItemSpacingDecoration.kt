/*
 * Gives each RecyclerView item 2.5dp above and below, with side gaps that depend on whether its
 * adapter position is even or odd.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        outRect.top = ViewUtils.dpToPx(2.5f)
        outRect.bottom = ViewUtils.dpToPx(2.5f)
        // Position 4 gets 5dp left and 2.5dp right, and position 5 gets 2.5dp left and 5dp right.
        if (pos % 2 == 0) {
            outRect.left = ViewUtils.dpToPx(5f)
            outRect.right = ViewUtils.dpToPx(2.5f)
        } else {
            outRect.left = ViewUtils.dpToPx(2.5f)
            outRect.right = ViewUtils.dpToPx(5f)
        }
    }
}
