package unnamed

/**
 * Restart lambdas of the export sections, by kind: 0 re-runs LogExportSection, 1 re-runs
 * BackupSettingsSection, with the arguments of their last run.
 */
class ComposeLambda2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var shown: Boolean = false
    @JvmField var dismiss: ValueSupplier2? = null
    @JvmField var callback: ActionCallback? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> LogExportSection(shown, dismiss!!, callback!!, composer as ComposerState, 1)
            1 -> BackupSettingsSection(shown, dismiss!!, callback!!, composer as ComposerState, 1)
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
        return Unit
    }
}
