package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A channel (kotlinx's, by delegation) that a caller who cannot suspend sends to (TouchTracker):
 * send from Java puts the element in without suspending (trySend), which an unlimited channel
 * always takes; it gives whether the element was taken.
 */
class EmitSource(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    @JvmName("send")
    fun sendNow(element: Any?): Boolean = channel.trySend(element).isSuccess
}
