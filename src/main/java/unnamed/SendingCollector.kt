package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors by kind. Kind 0 sends every value it collects to the channel [captured1] (a
 * producer scope's channel), suspending while the channel is full.
 */
class SendingCollector(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField
    var captured1: Any? = null

    override suspend fun emit(value: Any?) {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            0 -> (captured1 as SendChannel<Any?>).send(value)
            else -> throw IllegalStateException("SendingCollector kind $kind")
        }
    }
}
