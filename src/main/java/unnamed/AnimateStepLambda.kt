package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * Moves the position of [state] to the target it is invoked with (a suspend function of the
 * target), by at most [step] per frame, so the position scrolls there at a steady speed.
 */
class AnimateStepLambda(
    @JvmField val state: AutoScrollState,
    @JvmField val step: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(target: Any?, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>) {
            stepTo((target as Number).toFloat())
            Unit
        }

    private suspend fun stepTo(target: Float) {
        while (true) {
            val distance = target - state.position()
            if (distance == 0.0f || step <= 0.0f) {
                state.moveTo(target)
                return
            }
            CoroutineHelpers.frameClock(coroutineContext).withFrameNanos { time: Long -> time }
            state.moveTo(state.position() + sign(distance) * min(abs(distance), step))
            if (state.position() == target || state.position() == 0.0f && target < 0.0f ||
                state.position() == state.bounds.max && target > state.bounds.max) {
                return
            }
        }
    }
}
