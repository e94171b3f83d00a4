/*
 * When called with true, sends the held moment as an EVENT_MOMENT_LIKE event; false sends nothing.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import channel.sendEvent
import com.quaravex.plaxtvnew.data.model.bean.MomentBean

class CommentLikeHandlerA(
    private val moment: MomentBean
) : Function1<Boolean, Unit> {

    override fun invoke(shouldSend: Boolean) {
        if (shouldSend) {
            sendEvent(moment, "EVENT_MOMENT_LIKE")
        }
    }
}
