package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.launch

/**
 * Result of the create-document launcher of an export section (kind 8): for a chosen document the
 * writer fills it in the section's scope, a toast shows message and onResult gets whether it
 * succeeded. A cancelled pick (null) does nothing.
 */
class ExportResultHandler(@JvmField val kind: Int) : ActionCallback {
    @JvmField var scope: TaskScope? = null
    @JvmField var onResult: ActionCallback? = null
    @JvmField var context: Context? = null
    @JvmField var message: String? = null
    @JvmField var writer: FreezeCallback? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        if (arg == null) return Unit
        val write = writer as suspend (Any?) -> Any?
        scope!!.launch {
            val ok = try {
                write(arg) != false
            } catch (e: Exception) {
                false
            }
            if (ok) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onResult?.invoke(ok)
        }
        return Unit
    }
}
