package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.launch

/**
 * Content of an export section's bottom sheet: the title, a button that opens the create-document
 * picker with a suggested name (through launcher, a callback of the picker's input), and a button
 * that shares the content (sharer makes the file to share) and closes the sheet.
 */
class ExportSheetContent : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    @JvmField var title: String = ""
    @JvmField var saveLabel: String = ""
    @JvmField var launcher: Any? = null
    @JvmField var onCreateName: ValueSupplier2? = null
    @JvmField var onDismiss: ValueSupplier2? = null
    @JvmField var shareLabel: String = ""
    @JvmField var scope: TaskScope? = null
    @JvmField var onResult: ActionCallback? = null
    @JvmField var sharer: ActionCallback? = null
    @JvmField var context: Context? = null
    @JvmField var mimeType: String = ""
    @JvmField var shareTitle: String = ""

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerState
        val colors = WidgetSupport.colors(c)
        WidgetSupport.text(c, title, PaddingModifier(0f, 0f, 0f, 16f), colors.onSurface(), 18, TextWeight.bold, 0)
        Buttons.button(saveLabel, ValueSupplier2 {
            (launcher as ContractLauncher).launch(onCreateName!!.invoke())
            Unit
        }, SizeModifiers.fillWidth, true, 0f, 0f, 0f, null, null, null, c, 0, 16 or 32 or 64 or 128 or 256)
        Buttons.button(shareLabel, ValueSupplier2 {
            share()
            Unit
        }, PaddingModifier(0f, 12f, 0f, 0f), true, 0f, 0f, 0f, ButtonStyles.alternate(c), null, null, c, 0, 16 or 32 or 64 or 256)
        return Unit
    }

    /**
     * Shares in the section's scope: runShareIntent closes the sheet, reports busy to onResult
     * while sharer (a suspend function making the file) runs, and opens the chooser under
     * shareTitle.
     */
    @Suppress("UNCHECKED_CAST")
    private fun share() {
        val makeFile = sharer as suspend () -> File
        val dismiss = onDismiss!!
        val report = onResult
        val context = context!!
        scope!!.launch {
            runShareIntent({ dismiss.invoke() }, { busy -> report?.invoke(busy) }, context, shareTitle, makeFile, mimeType)
        }
    }
}
