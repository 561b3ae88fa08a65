package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors over three captured values, by kind. Kind 0 (SuspendTask kind 2) follows an
 * observed source: each value of the source is written into the state in [captured3] and sent to
 * the channel of the producer scope in [captured1]. [captured2] is the source being followed.
 */
class TripleCollector(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField
    var captured1: Any? = null

    @JvmField
    var captured2: Any? = null

    @JvmField
    var captured3: Any? = null

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (captured3 as MutableValue).value = value
                (captured1 as ChannelScope).send(value)
            }
            else -> throw IllegalArgumentException("Unknown collector kind $kind")
        }
    }
}
