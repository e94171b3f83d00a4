package channel

import a8.g0_2
import a8.h0_2
import a8.v_2
import androidx.lifecycle.Lifecycle
import or.j2_2
import or.p0_2
import qr.d_2
import qr.f_2

/**
 * Buffer size is 1024 * 100 = 102400 events.
 */
var channel: d_2<ChannelEvent<Any>> = f_2.a(capacity = 1024 * 100)

/**
 * 接收只携带 tag 的信号,tag 需在 tags 中
 * @param block 收到的 tag
 */
fun v_2.receiveTag(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend p0_2.(String) -> Unit
): j2_2 {
    return or.i_2.e(ChannelScope(this,lifeEvent )) {
        for (signal in channel.x()) {
            val type = signal.event
            if (type is TagSignal) {
                val tag = signal.tag
                // A null, blank or unlisted tag is dropped, so calling this with no tags receives
                // nothing. This differs from receiveEvent, where empty tags means no filter.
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
inline fun <reified T : Any> v_2.receiveEvent(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend p0_2.(T) -> Unit
): j2_2 {
    return or.i_2.e(ChannelScope(this,lifeEvent)) {
        for (signal in channel.x()) {
            val type = signal.event
            // T is reified, so this type check happens at runtime. With T = Any, TagSignal events
            // match too.
            if (type is T) {
                // Empty tags accepts every T. Otherwise an event sent with a null tag never
                // matches, because a null tag equals no String in tags.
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
inline fun <reified T : Any> v_2.receiveEventLive(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend p0_2.(T) -> Unit
): j2_2 {
    val scope = ChannelScope(this,lifeEvent)
    return or.i_2.e(scope) {
        for (signal in channel.x()) {
            val type = signal.event
            if (type is T) {
                if (tags.isEmpty() || signal.tag in tags) {
                    val live = g0_2<T>()
                    live.k(
                        this@receiveEventLive,
                        h0_2 { type ->
                            or.i_2.e(scope) {
                                block(type)
                            }
                        }
                    )
                    live.r(type)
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
fun v_2.receiveTagLive(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend p0_2.(String) -> Unit
): j2_2 {
    val scope = ChannelScope(this,lifeEvent)
    return or.i_2.e(scope) {
        val signal = g0_2<String>()
        for (flow in channel.x()) {
            val type = flow.event
            if (type is TagSignal) {
                val tag = flow.tag
                if (tag != null && tag.isNotBlank() && tag in tags) {
                    signal.k(
                        this@receiveTagLive,
                        h0_2 { tag ->
                            or.i_2.e(scope) {
                                block(tag)
                            }
                        }
                    )
                    signal.r(tag)
                }
            }
        }
    }
}

/**
 * 不绑定生命周期接收只携带 tag 的信号,tag 需在 tags 中
 * @param block 收到的 tag
 */
fun receiveTagHandler(vararg tags: String, block: suspend p0_2.(String) -> Unit): j2_2 {
    return or.i_2.e(ChannelScope()) {
        for (flow in channel.x()) {
            val type = flow.event
            if (type is TagSignal) {
                flow.tag?.let {
                    // Only empty tags are rejected here, so a whitespace-only tag passes, unlike
                    // receiveTag and receiveTagLive.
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
inline fun <reified T> receiveEventHandler(vararg tags: String, noinline block: suspend p0_2.(T) -> Unit): j2_2 {
    return or.i_2.e(ChannelScope()) {
        for (flow in channel.x()) {
            val type = flow.event
            if (type is T) {
                // As in receiveEvent, empty tags accepts all, and a null tag fails any non-empty
                // filter.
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
fun sendEvent(event: Any, tag: String? = null): j2_2 {
    return or.i_2.e(ChannelScope()) {
        channel.k(ChannelEvent(event, tag))
    }
}

/**
 * 发送信号，只携带 tag
 */
fun sendTag(tag: String?): j2_2 {
    return or.i_2.e(ChannelScope()) {
        // Every tag receiver drops null tags, so sendTag(null) reaches none of them. It still
        // matches receiveEvent with empty tags.
        channel.k(ChannelEvent(TagSignal(), tag))
    }
}
