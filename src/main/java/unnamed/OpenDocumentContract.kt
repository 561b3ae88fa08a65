package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The open-document activity contract (kind 0, the only one built): asks the system picker for an
 * existing document of one of the input's mime types (an array of strings) and yields its Uri
 * (null when cancelled).
 */
class OpenDocumentContract(@JvmField val kind: Int) {
    fun createIntent(context: Context, input: Any?): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT)
            .putExtra(Intent.EXTRA_MIME_TYPES, input as Array<*>?)
            .setType("*/*")

    fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
