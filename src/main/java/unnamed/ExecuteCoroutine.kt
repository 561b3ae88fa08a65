package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun executeAction(callback: ActionCallback) {
    callback.execute()
}

/**
 * Same call as executeAction, but returns the execute result.
 */
internal suspend fun executeActionForResult(callback: ActionCallback) = callback.execute()

/**
 * The coroutine a click launches to run [content] (a suspend block of no argument, executeAction).
 * Kind 1 is the one LaunchAction launches; the completion of a suspend lambda is not needed.
 */
class ExecuteCoroutine(
    @JvmField val content: ActionCallback,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        executeAction(content)
    }
}
