/*
 * Implements several flow operators in one collector, chosen by kind, with primary and secondary
 * holding each kind's collaborators. Kind 0 drives an animation from progress events, 1 drops
 * repeated values, 2 stops the flow at the first match, 3 runs an action before forwarding, and
 * any other kind animates or snaps to a packed offset.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowOperator(
    val kind: Int
) : FlowCollector<Any?> {
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Only progress events with index -1 count. Primary takes the fraction and secondary its
     * complement, so a fraction of 0.25 gives 0.75.
     */
    suspend fun updateProgress(event: AnimationEvent) {
        if (event is AnimationProgress && event.index == -1) {
            val animationValue = event.state.fraction
            val animated = primary as AnimatedValue
            animated.update(animationValue)
            val f2 = secondary as ActionRef
            f2.onProgress(1.0f - animationValue)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> updateProgress(value as AnimationEvent)
            1 -> {
                val h2 = primary as StopHolder
                val e2 = h2.value
                // NO_VALUE lets the first value through. Later values pass only when they differ
                // from the last one stored.
                if (e2 === FlowMarkers.NO_VALUE || !ColorMath.areEqual(e2, value)) {
                    h2.value = value
                    val f1 = secondary as FlowCollector<Any?>
                    f1.emit(value)
                }
            }
            2 -> {
                val predicate = primary as suspend (Any?) -> Boolean
                val result = predicate(value)
                if (result) {
                    val h2 = secondary as StopHolder
                    h2.value = value
                    // The matching value is kept in the holder before aborting, and owner records
                    // which collector threw.
                    val abort = AbortFlowException("Flow was aborted, no more elements needed")
                    abort.owner = this
                    throw abort
                }
            }
            3 -> {
                val downstream = primary as FlowCollector<Any?>
                val action = secondary as EachAction
                // The action sees each value before downstream does.
                action.invoke(value)
                downstream.emit(value)
            }
            else -> {
                val b = (value as PackedOffset).packed
                val animated = primary as AnimatedValue
                // 0x7FC000007FC00000 is a packed pair of NaNs, marking an unspecified value;
                // animate only when both values are specified and their low components differ
                if (((animated.current() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (b and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animated.current() as PackedOffset).packed and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and b).toInt())
                ) {
                    (secondary as CoroutineScope).launch {
                        ScrollAnimationTask(animated, b).apply(this)
                    }
                } else {
                    // When either side is unspecified or the low components are equal, the value
                    // is set directly without animating.
                    animated.update(Flag.box(b))
                }
            }
        }
    }
}
