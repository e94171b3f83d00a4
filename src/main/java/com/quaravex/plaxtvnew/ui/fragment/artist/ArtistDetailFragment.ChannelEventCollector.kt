package com.quaravex.plaxtvnew.ui.fragment.artist

import channel.channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes each matching channel event to the block; an empty tag list accepts every tag.
internal class ChannelEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(Pair<*, *>) -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The loop suspends between events, and the block runs inline, so each event waits until
        // the block returns.
        channel.openSubscription().consumeEach { event ->
            val value = event.event
            // Events whose data is not a Pair are dropped, whatever their tag.
            if (value is Pair<*, *>) {
                if (tags.isEmpty() || tags.contains(event.tag)) block(scope, value)
            }
        }
    }
}
