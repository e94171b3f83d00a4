/*
 * On true, sends the held moment on the event channel tagged EVENT_MOMENT_LIKE; on false, does
 * nothing.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment

import channel.sendEvent
import com.quaravex.plaxtvnew.data.model.bean.MomentBean

class LikeEventHandlerA(
    private val moment: MomentBean
) : Function1<Boolean, Unit> {

    override fun invoke(shouldSend: Boolean) {
        if (shouldSend) {
            sendEvent(moment, "EVENT_MOMENT_LIKE")
        }
    }
}
