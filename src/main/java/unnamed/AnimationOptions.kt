package unnamed

/**
 * The per-frame block of springAnimateSuspend ([kind] 0): after each frame it writes the animated
 * float into [actionRef] and keeps [velocity] at the animation's current velocity (px per
 * second), which starts at what the caller set.
 */
class AnimationOptions(@JvmField val kind: Int) : ActionCallback {
    @JvmField var actionRef: ActionRef? = null
    @JvmField var velocity: Float = 0f

    override fun invoke(arg: Any?): Any? {
        val animatable = arg as AnimatedValue
        actionRef!!.setFloatValue((animatable.value as Number).toFloat())
        velocity = animatable.state.velocityVector.get(0)
        return Unit
    }
}
