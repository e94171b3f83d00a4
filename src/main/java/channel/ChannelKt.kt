/*
 * Every sender and receiver here shares one global broadcast channel that carries ChannelEvent
 * wrappers, each pairing a payload with an optional tag. The send functions launch a coroutine in
 * a fresh ChannelScope and push into that channel. Each receive function launches in a
 * ChannelScope, opens its own subscription and filters what it sees, either by a reified payload
 * type or by a TagSignal payload plus tag membership. The lifecycle variants pass the owner and a
 * lifecycle event to ChannelScope, and the Live variants route matches through MutableLiveData so
 * that block runs only while the owner is active.
 */
package channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * A subscriber sees only elements sent after it opened its subscription, and send suspends once a
 * subscriber has 102400 unread elements.
 */
var channel: BroadcastChannel<ChannelEvent<Any>> = BroadcastChannel(capacity = 1024 * 100)

/**
 * 接收只携带 tag 的信号,tag 需在 tags 中
 * @param block 收到的 tag
 */
fun LifecycleOwner.receiveTag(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(String) -> Unit
): Job {
    return ChannelScope(this,lifeEvent ).launch {
        channel.openSubscription().consumeEach { signal ->
            val type = signal.event
            if (type is TagSignal) {
                val tag = signal.tag
                // A null or blank tag never matches, so sendTag(null) reaches no tag receiver.
                if (tag != null && tag.isNotBlank() && tag in tags) {
                    block(tag)
                }
            }
        }
    }
}

/**
 * 接收 T 类型的事件,tags 为空时不按 tag 过滤
 */
inline fun <reified T : Any> LifecycleOwner.receiveEvent(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(T) -> Unit
): Job {
    return ChannelScope(this,lifeEvent).launch {
        channel.openSubscription().consumeEach { signal ->
            val type = signal.event
            if (type is T) {
                // When tags are given, an event sent with a null tag is skipped, because null is
                // never in the array.
                if (tags.isEmpty() || signal.tag in tags) {
                    block(type)
                }
            }
        }
    }
}

/**
 * Live 接收事件,每个事件经 LiveData 在生命周期活跃时分发
 *
 * @param block 收到的事件
 */
inline fun <reified T : Any> LifecycleOwner.receiveEventLive(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(T) -> Unit
): Job {
    val scope = ChannelScope(this,lifeEvent)
    return scope.launch {
        channel.openSubscription().consumeEach { signal ->
            val type = signal.event
            if (type is T) {
                if (tags.isEmpty() || signal.tag in tags) {
                    // Each event gets its own LiveData, so several events that arrive while the
                    // owner is inactive are each delivered once it becomes active again.
                    val live = MutableLiveData<T>()
                    live.observe(
                        this@receiveEventLive,
                        Observer { type ->
                            scope.launch {
                                // Running block in a new coroutine keeps the Observer callback
                                // from suspending.
                                block(type)
                            }
                        }
                    )
                    live.value = type
                }
            }
        }
    }
}

/**
 * Live 接收只携带 tag 的信号,tag 经 LiveData 在生命周期活跃时分发
 *
 * @param block 收到的 tag
 */
fun LifecycleOwner.receiveTagLive(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(String) -> Unit
): Job {
    val scope = ChannelScope(this,lifeEvent)
    return scope.launch {
        // All tags share this one LiveData, so if three tags arrive while the owner is inactive,
        // only the last one is delivered.
        val signal = MutableLiveData<String>()
        signal.observe(
            this@receiveTagLive,
            Observer { tag ->
                scope.launch {
                    block(tag)
                }
            }
        )
        channel.openSubscription().consumeEach { flow ->
            val type = flow.event
            if (type is TagSignal) {
                val tag = flow.tag
                if (tag != null && tag.isNotBlank() && tag in tags) {
                    signal.value = tag
                }
            }
        }
    }
}

/**
 * 不绑定生命周期接收只携带 tag 的信号,tag 需在 tags 中
 * @param block 收到的 tag
 */
fun receiveTagHandler(vararg tags: String, block: suspend CoroutineScope.(String) -> Unit): Job {
    return ChannelScope().launch {
        channel.openSubscription().consumeEach { flow ->
            val type = flow.event
            if (type is TagSignal) {
                flow.tag?.let {
                    // Unlike receiveTag, this check uses isNotEmpty, so a whitespace-only tag
                    // matches when it is listed in tags.
                    if (it.isNotEmpty() && it in tags) {
                        block(it)
                    }
                }
            }
        }
    }
}

/**
 * 不绑定生命周期接收 T 类型的事件,tags 为空时不按 tag 过滤
 */
inline fun <reified T> receiveEventHandler(vararg tags: String, noinline block: suspend CoroutineScope.(T) -> Unit): Job {
    return ChannelScope().launch {
        channel.openSubscription().consumeEach { flow ->
            val type = flow.event
            if (type is T) {
                if (tags.isEmpty() || flow.tag in tags) {
                    block(type)
                }
            }
        }
    }
}

/**
 * 发送事件，可携带 tag
 */
fun sendEvent(event: Any, tag: String? = null): Job {
    return ChannelScope().launch {
        // The returned Job lets the caller wait for a send that is suspended on a full buffer, or
        // cancel it.
        channel.send(ChannelEvent(event, tag))
    }
}

/**
 * 发送信号，只携带 tag
 */
fun sendTag(tag: String?): Job {
    return ChannelScope().launch {
        // A new TagSignal is the payload, so only the tag tells signals apart, and a
        // receiveEvent<TagSignal> call also receives them.
        channel.send(ChannelEvent(TagSignal(), tag))
    }
}
