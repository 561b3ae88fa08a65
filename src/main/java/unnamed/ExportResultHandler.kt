package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.launch

/**
 * Result of the create-document launcher of an export section (kind 8): for a chosen document,
 * SaveUriCoroutine fills it with the writer in the section's scope, telling onResult whether the
 * save is running, and shows message or the failure in a toast. A cancelled pick (null) does
 * nothing.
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
        val save = SaveUriCoroutine({ busy -> onResult?.invoke(busy) }, context!!, message!!, { uri -> write(uri) }, arg as Uri)
        scope!!.launch { save.resumeBody() }
        return Unit
    }
}
