package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors of CoroutineStateMachine, by kind, each passing the values to what it captured:
 * kind 0 hands each value to a ValueListener, kind 1 animates an Animatable to it, kind 3 puts it
 * into a ValueSink and kind 4 writes it into a mutable state.
 */
class CollectorLambda(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField
    var captured: Any? = null

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (captured as ValueListener).onValue(value)
            1 -> (captured as AnimatedValue).animateTo(value)
            3 -> (captured as ValueSink).put(value)
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Any?>).value = value
            }
            else -> throw IllegalArgumentException("Unknown collector kind $kind")
        }
    }
}
