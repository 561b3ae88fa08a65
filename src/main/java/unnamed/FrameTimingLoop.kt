/*
 * Drives node.time from the frame clock. The loop awaits every frame but updates only when at
 * least 1/60 s has passed since the last update, writing seconds elapsed since the first frame
 * plus node.timeOffset and then calling resetting().
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds

class FrameTimingLoop(
    private val node: TimeDrivenNode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val monotonicFrameClock = coroutineContext.monotonicFrameClock
        // 1e9 / 60, floored, gives 16,666,666 ns. At 120 Hz, roughly every other frame passes the
        // check below.
        val frameInterval = 1.seconds.inWholeNanoseconds.floorDiv(60)

        val start = monotonicFrameClock.withFrameNanos { it }
        var lastFrame = start
        while (scope.isActive) {
            val now = monotonicFrameClock.withFrameNanos { it }
            if (now - lastFrame >= frameInterval) {
                node.time = (now - start) / 1E9f + node.timeOffset
                node.resetting()
                lastFrame = now
            }
        }
    }
}
