package unnamed

/**
 * The restart block of ComposeHelpersKt.ThemeSettingsScreen (kind 4): invoked as (composer,
 * changed), it calls the page again with the arguments it recorded, forcing the body to run.
 */
class PairLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var args: SettingsState? = null
    @JvmField var onBack: ValueSupplier2? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        ThemeSettingsScreen(args!!, onBack!!, composer as ComposerState, 1)
        return Unit
    }
}
