package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs block (a suspend lambda of the scope) in context and returns its value. */
object CoroutineRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runWith(context: CoroutineContext, block: Any?): Any? =
        withContext(context) { (block as suspend CoroutineScope.() -> Any?).invoke(this) }
}
