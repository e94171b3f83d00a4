package com.quaravex.plaxtvnew.ui.fragment.moment

import channel.channel
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class MomentEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(MomentBean) -> Unit
) {
    // Passes on each channel event of this type whose tag is listed (any tag when none are given).
    suspend fun CoroutineScope.collect() {
        // Non-MomentBean events are ignored; each matching event is handled before the next is
        // read.
        channel.openSubscription().consumeEach { event ->
            val data = event.event
            if (data is MomentBean) {
                if (tags.size == 0 || tags.contains(event.tag)) {
                    block(this, data)
                }
            }
        }
    }
}
