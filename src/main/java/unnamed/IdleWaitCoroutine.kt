package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that waits until [layout]'s mutex can be taken and then resets its flags.
 */
class IdleWaitCoroutine(
    private val layout: LockedDensity,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both variants wait for the mutex and then clear both flags.
        when (variant) {
            0 -> layout.awaitAndReset()
            else -> layout.awaitAndReset()
        }
    }
}
