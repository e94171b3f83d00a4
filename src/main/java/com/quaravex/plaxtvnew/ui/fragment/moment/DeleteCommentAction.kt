/*
 * Asks the fragment's view model to delete the held comment by id, with a
 * DeleteCommentResultHandler to receive the outcome.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import com.quaravex.plaxtvnew.data.model.bean.CommentBean

class DeleteCommentAction(
    private val fragment: MomentDetailXhsFragment,
    private val commentBean: CommentBean
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.deleteMomentComment(commentBean.getId(), DeleteCommentResultHandler(fragment, commentBean))
    }
}
