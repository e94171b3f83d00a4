package channel

/**
 * One event on the channel, with the tag it was sent with.
 */
data class ChannelEvent<T>(val event: T, val tag: String? = null)

/**
 * The event of a signal that carries only a tag.
 */
class TagSignal
