package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel

/**
 * The coroutine a [ChannelFlow] produces its values in (ChannelFlow.g starts it): the values go to
 * channel, which is closed when the coroutine completes, with the failure when it fails. A target
 * handed to it is sent to the channel.
 */
@OptIn(InternalCoroutinesApi::class)
class ProducerJob(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active), TargetValueHolder {
    @JvmField
    var channel: SendChannel<Any?>? = null

    override fun onCompleted(value: Unit) {
        channel?.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        channel?.close(cause)
    }

    override fun setTarget(target: Any?) {
        channel?.trySend(target)
    }
}
