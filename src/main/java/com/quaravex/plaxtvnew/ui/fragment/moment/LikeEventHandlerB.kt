/*
 * Sends the held moment tagged EVENT_MOMENT_LIKE when invoked with true, and skips sending when
 * given false.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import channel.sendEvent
import com.quaravex.plaxtvnew.data.model.bean.MomentBean

class LikeEventHandlerB(
    private val moment: MomentBean
) : Function1<Boolean, Unit> {

    override fun invoke(shouldSend: Boolean) {
        if (shouldSend) {
            sendEvent(moment, "EVENT_MOMENT_LIKE")
        }
    }
}
