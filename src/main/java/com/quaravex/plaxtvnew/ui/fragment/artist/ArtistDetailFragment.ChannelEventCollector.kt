package com.quaravex.plaxtvnew.ui.fragment.artist

import com.quaravex.libbase.util.channel.Channel
import kotlinx.coroutines.CoroutineScope
import coroutine.deep.q0_2

// Passes each matching channel event to the block; an empty tag list accepts every tag.
internal class ChannelEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(q0_2) -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The loop suspends between events, and the block runs inline, so each event waits until
        // the block returns.
        for (event in Channel.getInstance().events()) {
            val value = event.data
            // Events whose data is not a q0_2 are dropped, whatever their tag.
            if (value is q0_2) {
                if (tags.isEmpty() || tags.contains(event.tag)) block(scope, value)
            }
        }
    }
}
