package com.quaravex.plaxtvnew.ui.fragment

import com.quaravex.plaxtvnew.data.model.bean.DramaInfo
import channel.channel as sharedChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes every [DramaInfo] event from the shared channel to [block] when its tag is
 * one of [tags], or for any tag when no tags are given.
 */
suspend inline fun CoroutineScope.collectTagEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(DramaInfo) -> Unit
) {
    val channel = sharedChannel
    // Each call opens its own subscription, and the loop suspends until the channel closes or the
    // coroutine is cancelled.
    channel.openSubscription().consumeEach { msg ->
        // Events that are not DramaInfo are skipped even when their tag matches.
        if (msg.event is DramaInfo) {
            if (tags.isEmpty() || msg.tag in tags) {
                block(msg.event as DramaInfo)
            }
        }
    }
}
