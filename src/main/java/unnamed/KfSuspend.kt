package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** kf's suspending member for Kotlin callers: R is withContext. */
object KfSuspend {
    /** Runs block (a suspend function of a CoroutineScope) in context and returns its result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun R(context: CoroutineContext, block: Any?): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
