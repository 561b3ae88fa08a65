package unnamed

/**
 * One frame of a running animation (the frame callback of runAnimation after the first frame):
 * given the frame time in nanoseconds, advances the animation held by [ref] along [animation] at
 * [durationScale] and updates [state], then calls [onFrame].
 */
class NextFrameStep : ActionCallback {
    @JvmField var ref: AnimationRef? = null
    @JvmField var durationScale: Float = 1.0f
    @JvmField var animation: TimedSource? = null
    @JvmField var state: AnimationStateData? = null
    @JvmField var onFrame: ActionCallback? = null

    override fun invoke(arg: Any?): Any? {
        advanceAnimation(ref!!.element as TimedSource2, arg as Long, durationScale, animation!!, state!!, onFrame!!)
        return Unit
    }
}
