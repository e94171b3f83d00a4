/*
 * Sends the held moment as an EVENT_MOMENT_LIKE event only when invoked with true; false is
 * ignored.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import channel.sendEvent
import com.quaravex.plaxtvnew.data.model.bean.MomentBean

class CommentLikeHandlerB(
    private val moment: MomentBean
) : Function1<Boolean, Unit> {

    override fun invoke(shouldSend: Boolean) {
        if (shouldSend) {
            sendEvent(moment, "EVENT_MOMENT_LIKE")
        }
    }
}
