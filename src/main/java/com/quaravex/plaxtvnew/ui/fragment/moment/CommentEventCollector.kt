package com.quaravex.plaxtvnew.ui.fragment.moment

import channel.channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class CommentEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(Pair<*, *>) -> Unit
) {
    // Passes on each channel event of this type whose tag is listed (any tag when none are given).
    suspend fun CoroutineScope.collect() {
        // Events with other data types are skipped; block runs inline, so a slow block delays
        // later events.
        channel.openSubscription().consumeEach { event ->
            val data = event.event
            if (data is Pair<*, *>) {
                if (tags.size == 0 || tags.contains(event.tag)) {
                    block(this, data)
                }
            }
        }
    }
}
