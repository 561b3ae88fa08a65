package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block a context switch runs (withContext: a suspend lambda of the scope), by kind. Kind 15
 * runs [task] (a suspend function of no arguments) for [target], whose context it runs in.
 */
class ContextTask(
    @JvmField val target: Any?,
    @JvmField val task: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        15 -> (task as suspend () -> Any?).invoke()
        else -> throw IllegalArgumentException("Unknown context task kind $kind")
    }
}
