/*
 * Builds a suspend lambda that primes the live animatable state, then advances a separate state
 * object frame by frame through an AnimateToFrameStep that shares a flag with the lambda.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlin.jvm.internal.Ref

// Runs one animation from the animatable's current state; the result tells whether it
// finished or stopped at a bound. The animation is ended on completion and on cancellation.
fun animateToRunner(
    animatable: Animatable,
    initialVelocity: Any?,
    animation: TargetAnimation,
    startTime: Long,
    block: ((Animatable) -> Unit)?,
): suspend () -> AnimationResult = {
    try {
        // The velocity, target and running flag are written before the snapshot is built, so the
        // snapshot starts from the converted initial velocity.
        animatable.state.velocity = animatable.converter.toVector(initialVelocity) as AnimationVector
        animatable.targetState.value = animation.targetValue
        animatable.runningState.value = true
        val current = animatable.state
        // endState is the object that animate advances and the one returned in the result; the
        // live animatable is reached only through the frame step.
        val endState = AnimationStateData(
            current.converter,
            current.valueState.value,
            copyVector(current.velocity),
            current.frameTime,
            Long.MIN_VALUE,
            current.running,
        )
        // Shared by reference with the frame step and read only after animate returns, to pick the
        // end reason.
        val boundReached = Ref.BooleanRef()
        val frameCallback = AnimateToFrameStep(0)
        frameCallback.animatable = animatable
        frameCallback.endState = endState
        frameCallback.block = block
        frameCallback.boundReached = boundReached
        endState.animate(animation, startTime, frameCallback)
        val endReason = if (boundReached.element) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        animatable.endAnimation()
        AnimationResult(endState, endReason)
    } catch (e: CancellationException) {
        // Only CancellationException is caught here; it is rethrown after endAnimation so the
        // calling coroutine stays cancelled.
        animatable.endAnimation()
        throw e
    }
}
