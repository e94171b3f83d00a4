/*
 * Reacts to the result of posting a comment: null or an id of zero or below shows a failure toast,
 * while a positive id clears the input, resets the panel and the reply target, and shows a success
 * toast.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.data.model.bean.CommentBean
import com.quaravex.plaxtvnew.viewmodel.MomentViewModel

class CommentPostedHandler(
    private val viewModel: MomentViewModel,
    private val fragment: MomentDetailXhsFragment
) : Function1<CommentBean?, Unit> {

    override fun invoke(comment: CommentBean?) {
        if (comment == null) {
            ToastUtils.showShort("评论失败")
        } else if (comment.getId() > 0) {
            fragment.binding.inputPanel.mBind.chatInputEdit.setText("")
            fragment.binding.inputPanel.reset()
            fragment.replyComment = null
            // Index 0 puts the new comment first, and the full refresh then redraws every row.
            fragment.comments.add(0, comment)
            fragment.commentAdapter?.notifyDataSetChanged()
            ToastUtils.showShort("评论成功")
        } else {
            ToastUtils.showShort("评论失败")
        }
    }
}
