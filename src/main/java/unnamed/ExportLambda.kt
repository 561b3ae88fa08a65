package unnamed

/** Restart lambda of SettingsExportSection: re-runs it with the arguments of its last run. */
class ExportLambda : Function2<Any?, Any?, Any?> {
    @JvmField var visible: Boolean = false
    @JvmField var title: String = ""
    @JvmField var saveLabel: String = ""
    @JvmField var shareLabel: String = ""
    @JvmField var shareTitle: String = ""
    @JvmField var mimeType: String = ""
    @JvmField var onCreateName: ValueSupplier2? = null
    @JvmField var savedMessage: String = ""
    @JvmField var onDismiss: ValueSupplier2? = null
    @JvmField var onResult: ActionCallback? = null
    @JvmField var writer: FreezeCallback? = null
    @JvmField var sharer: ActionCallback? = null
    @JvmField var changedFlags: Int = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        SettingsExportSection(
            visible, title, saveLabel, shareLabel, shareTitle, mimeType, onCreateName!!, savedMessage, onDismiss!!,
            onResult!!, writer!!, sharer!!, composer as ComposerState, changedFlags or 1
        )
        return Unit
    }
}
