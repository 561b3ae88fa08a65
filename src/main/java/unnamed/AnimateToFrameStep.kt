package unnamed

import kotlin.jvm.internal.Ref

/**
 * The per-frame step of an animate-to run (animateToRunner names it FrameCallback, a name the tree
 * gives to an unrelated function): after each frame it copies the run's [endState] into the
 * animatable's own state and calls [block] with the animatable. An AnimatedValue has no bounds,
 * so a frame never stops at one and [boundReached] stays false. [kind] 0 is this step.
 */
class AnimateToFrameStep(@JvmField val kind: Int) : ActionCallback {
    @JvmField var animatable: AnimatedValue? = null
    @JvmField var endState: AnimationStateData? = null
    @JvmField var block: ((AnimatedValue) -> Unit)? = null
    @JvmField var boundReached: Ref.BooleanRef? = null

    override fun invoke(frame: Any?): Any? {
        val target = animatable!!
        val end = endState!!
        val state = target.state
        state.valueState.value = end.valueState.value
        state.velocityVector = VectorSupport.copy(end.velocityVector)
        state.lastFrameTime = end.lastFrameTime
        state.finishedTime = end.finishedTime
        state.isRunning = end.isRunning
        block?.invoke(target)
        return Unit
    }
}
