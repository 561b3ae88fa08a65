package unnamed

/**
 * The restart block of ComposeHelpersKt.SwatchPreview (kind 1): invoked as (composer, changed), it
 * calls the swatch again with the arguments it recorded, forcing the body to run.
 */
class SwatchLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var color: Long = 0L
    @JvmField var selected: Boolean = false
    @JvmField var highlighted: Boolean = false
    @JvmField var scaleSpec: PaletteStyle? = null
    @JvmField var colorSpec: ColorSpec? = null
    @JvmField var onClick: ValueSupplier2? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SwatchPreview(color, selected, highlighted, scaleSpec!!, colorSpec!!, onClick!!, composer as ComposerState, 1)
        return Unit
    }
}
