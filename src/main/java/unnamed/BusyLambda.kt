package unnamed

/** Restart lambda of BusyIndicator (kind 1): re-runs it with the last visibility. */
class BusyLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var visible: Boolean = false

    override fun invoke(composer: Any?, changed: Any?): Any? {
        BusyIndicator(visible, composer as ComposerState, 1)
        return Unit
    }
}
