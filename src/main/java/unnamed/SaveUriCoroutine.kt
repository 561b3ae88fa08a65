package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the save off the main thread and reports the outcome in a toast;
// the callback is told that saving is in progress until the work ends.
class SaveUriCoroutine(
  private val callback: (Boolean) -> Unit,
  private val receiver: Context,
  private val message: String,
  private val block: suspend (Uri) -> Unit,
  private val uri: Uri
) {
  suspend fun resumeBody() {
    callback(true)
    try {
      withContext(Dispatchers.IO) { block(uri) }
      // Back on the caller's dispatcher, which must be able to show toasts.
      Toast.makeText(receiver, message, Toast.LENGTH_SHORT).show()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Toast.makeText(receiver, "保存失败：${e.message}", Toast.LENGTH_LONG).show()
    } finally {
      // Runs on success, failure and cancellation, so the progress flag is always cleared.
      callback(false)
    }
  }
}
