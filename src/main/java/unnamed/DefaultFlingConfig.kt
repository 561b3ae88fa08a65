package unnamed

import android.view.Choreographer
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.exp
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The default fling: the velocity decays exponentially as in [ScrollState]'s fling, and each frame
 * scrolls by the distance it covers. The fling stops when the velocity falls below
 * [ScrollState.MIN_FLING_VELOCITY] (nothing is left) or when the content stops scrolling at an
 * edge (the velocity at that moment is left).
 */
class DefaultFlingConfig : ScrollAnimator {
    override suspend fun scroll(scope: ScrollScope, delta: Float): Float {
        var velocity = delta
        if (abs(velocity) < ScrollState.MIN_FLING_VELOCITY) {
            return velocity
        }
        var lastFrameNanos = awaitFrame()
        while (true) {
            val frameNanos = awaitFrame()
            val seconds = ((frameNanos - lastFrameNanos) / 1e9f).coerceAtLeast(0f)
            lastFrameNanos = frameNanos
            val decay = exp(-ScrollState.FRICTION * seconds)
            // Distance covered by v0 * exp(-k t) over the frame: v0 * (1 - exp(-k dt)) / k.
            val distance = velocity * (1f - decay) / ScrollState.FRICTION
            velocity *= decay
            val consumed = scope.scrollBy(distance)
            if (abs(consumed - distance) > 0.5f) {
                return velocity
            }
            if (abs(velocity) < ScrollState.MIN_FLING_VELOCITY) {
                return 0f
            }
        }
    }

    companion object {
        /** Waits for the next frame and returns its time in nanoseconds. */
        internal suspend fun awaitFrame(): Long = suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { frameTimeNanos -> continuation.resume(frameTimeNanos) }
            Choreographer.getInstance().postFrameCallback(callback)
            continuation.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
        }
    }
}
