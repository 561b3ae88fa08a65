package unnamed

/**
 * The restart block of ComposeHelpersKt.LoadingSpinner: invoked as (composer, changed), it calls
 * the spinner again with the arguments it recorded, forcing the body to run.
 */
class SpinnerLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    var modifier: UiModifier? = null

    @JvmField
    var color: Long = 0L

    @JvmField
    var size: Float = 0.0f

    @JvmField
    var strokeWidth: Float = 0.0f

    @JvmField
    var gap: Float = 0.0f

    override fun invoke(composer: Any?, changed: Any?): Any? {
        LoadingSpinner(modifier, color, size, strokeWidth, gap, composer as ComposerState, 1)
        return Unit
    }
}
