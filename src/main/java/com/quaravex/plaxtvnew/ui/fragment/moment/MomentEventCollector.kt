package com.quaravex.plaxtvnew.ui.fragment.moment

import channel.channel
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import kotlinx.coroutines.CoroutineScope

class MomentEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(MomentBean) -> Unit
) {
    // Passes on each channel event of this type whose tag is listed (any tag when none are given).
    suspend fun CoroutineScope.collect() {
        // Non-MomentBean events are ignored; each matching event is handled before the next is
        // read.
        for (event in channel.openSubscription()) {
            val data = event.event
            if (data is MomentBean) {
                if (tags.size == 0 || tags.contains(event.tag)) {
                    block(this, data)
                }
            }
        }
    }
}
