package com.quaravex.plaxtvnew.ui.fragment.moment

import channel.eventBus
import kotlinx.coroutines.CoroutineScope
import coroutine.deep.q0_2

class CommentEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(q0_2<*, *>) -> Unit
) {
    // Passes on each channel event of this type whose tag is listed (any tag when none are given).
    suspend fun CoroutineScope.collect() {
        // Events with other data types are skipped; block runs inline, so a slow block delays
        // later events.
        for (event in eventBus().events()) {
            val data = event.data
            if (data is q0_2<*, *>) {
                if (tags.size == 0 || tags.contains(event.tag)) {
                    block(this, data)
                }
            }
        }
    }
}
