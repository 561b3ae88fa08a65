package unnamed

/**
 * The first frame of runAnimation when it has no start time: given the frame time in
 * nanoseconds, starts the animation there (a [TimedSource2] from the initial value and velocity
 * toward animation's target, which stops [state] when cancelled), advances it to that frame,
 * and stores it in [ref] for the following frames.
 */
class FirstFrameStep : ActionCallback {
    @JvmField var ref: AnimationRef? = null
    @JvmField var initialValue: Any? = null
    @JvmField var animation: TimedSource? = null
    @JvmField var initialVelocity: VectorValue? = null
    @JvmField var state: AnimationStateData? = null
    @JvmField var durationScale: Float = 1.0f
    @JvmField var onFrame: ActionCallback? = null

    override fun invoke(arg: Any?): Any? {
        val frameTime = arg as Long
        val animation = animation!!
        val cancelHandler = CancelHandler(1)
        cancelHandler.state = state
        val source = TimedSource2(
            initialValue, animation.converter(), initialVelocity!!, frameTime, animation.targetValue(), frameTime,
            cancelHandler
        )
        advanceAnimation(source, frameTime, durationScale, animation, state!!, onFrame!!)
        ref!!.element = source
        return Unit
    }
}
