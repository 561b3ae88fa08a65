package unnamed

/**
 * The restart block of ComposeHelpersKt.SeekTransition (kind 8): invoked as (composer, changed),
 * it calls SeekTransition again with the arguments it recorded, forcing the body to run.
 */
class SeekLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var state: TransitionState? = null
    @JvmField var seeker: TransitionSeeker? = null
    @JvmField var from: Float? = null
    @JvmField var to: Float? = null
    @JvmField var spec: TweenSpec? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SeekTransition(state!!, seeker!!, from, to, spec!!, composer as ComposerState, 1)
        return Unit
    }
}
