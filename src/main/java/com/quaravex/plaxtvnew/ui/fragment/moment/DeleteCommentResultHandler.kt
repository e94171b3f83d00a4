/*
 * Receives the delete outcome: true shows a success toast and removes the comment from the
 * fragment, while false only shows a failure toast.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.data.model.bean.CommentBean

class DeleteCommentResultHandler(
    private val fragment: MomentDetailXhsFragment,
    private val commentBean: CommentBean
) : Function1<Boolean, Unit> {

    override fun invoke(deleted: Boolean) {
        if (deleted) {
            ToastUtils.showShort("删除成功")
            fragment.removeComment(commentBean)
        } else {
            ToastUtils.showShort("删除失败")
        }
    }
}
