package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads configuration into UI state (CoroutineLambda case 3 calls it as ComposeHelpersKt.loadState,
 * by an import alias: a Kotlin file cannot name a file facade).
 */
object ConfigStateLoader {
    /**
     * Reads source on the IO dispatcher, puts what it read into stateCell, then true into
     * loadedCell; from a frame that passes its continuation.
     */
    @JvmStatic
    fun loadState(context: Context?, source: ConfigSource?, stateCell: StateCell?, loadedCell: StateCell?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) {
            val loaded = withContext(Dispatchers.IO) { source?.load(context) }
            stateCell?.value = loaded
            loadedCell?.value = true
            Unit
        }
}
