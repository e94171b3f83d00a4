/*
 * Toggles a comment's like on click, updating the bean, the row's icon and count, and then the
 * adapter's like listener, if one is set.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import android.widget.ImageView
import com.quaravex.plaxtvnew.data.model.bean.CommentBean
import app.util2.MiscUtils

class LikeClickListener(
    private val moment: CommentBean,
    private val holder: MomentDetailXhsFragment.CommentAdapter.ViewHolder,
    private val adapter: MomentDetailXhsFragment.CommentAdapter
) : Function1<ImageView, Unit> {

    override fun invoke(ivLike: ImageView) {
        // Any value other than 1 is treated as unliked and becomes 1.
        val newLike = if (moment.isLike() != 1) 1 else 0
        moment.setLike(newLike)
        holder.binding.ivLike.isSelected = newLike != 0
        // Unliking clamps at zero, so a count of 0 stays 0.
        moment.setLikeCount(
            if (newLike != 0) moment.getLikeCount() + 1
            else MiscUtils.INSTANCE.max(0, moment.getLikeCount() - 1)
        )
        holder.binding.tvLikeCount.text = MiscUtils.INSTANCE.formatCount(moment.getLikeCount(), "0")
        adapter.likeListener?.invoke(moment, newLike != 0)
    }
}
