package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

/**
 * The jobs that keep an AutoScrollState going once it has reached its first target
 * (CoroutineStateMachine kind 12), by kind, each running until its scope is cancelled:
 * kind 4 follows the target, scrolling to each new target at the speed of kind 12's first step;
 * kind 5 keeps the position within the bounds when the bounds shrink;
 * kind 6 keeps the target within the bounds when the bounds shrink.
 */
class ScrollJobLambda(
    @JvmField val state: AutoScrollState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>) {
            run()
            Unit
        }

    private suspend fun run() {
        when (kind) {
            4 -> {
                val reader = SnapshotLambda(1)
                reader.captured = state
                val step = (state.bounds.max - 0.0f) * 0.025f
                val follow = AnimateStepLambda(state, step, null)
                @Suppress("UNCHECKED_CAST")
                CoroutineHelpers.snapshotFlow(reader).collectLatest(follow as suspend (Any?) -> Unit)
            }
            5 -> CoroutineHelpers.snapshotFlow({ state.bounds.max }).collect { max ->
                if (state.position() > max as Float) state.moveTo(max)
            }
            6 -> CoroutineHelpers.snapshotFlow({ state.bounds.max }).collect { max ->
                if (state.target() > max as Float) state.targetHolder.state.value = max
            }
            else -> throw IllegalArgumentException("Unknown scroll job kind $kind")
        }
    }
}
