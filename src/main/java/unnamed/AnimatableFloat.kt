/*
 * Moves a single float to zero on the coroutine's frame clock, calling onFrame with each value and
 * afterFrame after each frame, then restores idle state however the call ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * A float animatable
 */
internal class AnimatableFloat {
    private val zeroVelocity = AnimationVector1D(0f)

    var animation: TimedSource? = null

    private var velocity: AnimationVector1D? = null

    private var lastFrameNanos = 0L

    private var value = 0f
    private var isRunning = false

    suspend fun animateToZero(
        onFrame: (Float) -> Unit,
        afterFrame: () -> Unit,
    ) {
        // An overlapping call is only logged, so both calls then share value and isRunning.
        if (isRunning) {
            AppUtilKt.logWarn("animateToZero called while previous animation is running")
        }
        // Without a MotionScale element in the context, the scale defaults to 1.
        val velocityScale = coroutineContext[MotionScale]?.value ?: 1f
        isRunning = true
        try {
            while (abs(value) >= 0.01f) {
                coroutineContext.frameClock.withFrameNanos { time ->
                    value = 0f
                    lastFrameNanos = time
                    onFrame(value)
                }
                afterFrame()
                // A zero scale finishes after a single frame
                if (velocityScale == 0f) break
            }
            // At exactly zero no frame is needed; a value below 0.01 but not zero gets one last
            // frame.
            if (abs(value) == 0f) {
                return
            }
            coroutineContext.frameClock.withFrameNanos { time ->
                value = 0f
                lastFrameNanos = time
                onFrame(value)
            }
            afterFrame()
        } finally {
            // This runs on cancellation too, so the next call starts with a fresh frame time and
            // zero velocity.
            lastFrameNanos = Long.MIN_VALUE
            velocity = zeroVelocity
            isRunning = false

        }
    }
}
