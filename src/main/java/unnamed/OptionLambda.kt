package unnamed

/**
 * The restart block of ComposeHelpersKt.SelectableOption: invoked as (composer, changed), it calls
 * the option again with the arguments it recorded, forcing the body to run.
 */
class OptionLambda : Function2<Any?, Any?, Any?> {
    @JvmField var selected: Boolean = false
    @JvmField var modifier: UiModifier? = null
    @JvmField var colors: OptionColors? = null
    @JvmField var kind: OptionKind = OptionKind.RADIO
    @JvmField var enabled: Boolean = true
    @JvmField var onClick: ValueSupplier2? = null
    @JvmField var onLongClick: ValueSupplier2? = null
    @JvmField var elevation: Float = 0f
    @JvmField var checked: Boolean = false
    @JvmField var content: ContentLambda? = null
    @JvmField var changedFlags: Int = 0
    @JvmField var defaultFlags: Int = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SelectableOption(selected, modifier, colors, kind, enabled, onClick!!, onLongClick, elevation, checked, content!!,
            composer as ComposerState, changedFlags or 1, defaultFlags)
        return Unit
    }
}
