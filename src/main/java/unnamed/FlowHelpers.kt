package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits every element of channel to sink; with consume set the channel is cancelled when emitting
 * stops (normally or not).
 */
object FlowHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emitAllFrom(sink: Any?, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            val collector = sink as FlowCollector<Any?>
            if (consume) {
                collector.emitAll(channel)
            } else {
                for (element in channel) collector.emit(element)
            }
            Unit
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
