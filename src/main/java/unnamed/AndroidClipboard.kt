package unnamed

import android.content.ClipboardManager
import android.content.Context

/** The system clipboard, reached through the [host] it belongs to. */
class AndroidClipboard(@JvmField val host: Host) {
    /** What holds the clipboard: a context's clipboard service. */
    class Host(@JvmField val context: Context) {
        fun clipboardManager(): ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
}
