package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that calls [commitInput] with its captured values.
 * Variant 0 waits 460 ms first, variant 1 calls it right away.
 */
class DelayedLaunchCoroutine(
    private val key: String,
    private val primaryState: MutableState<Any?>,
    private val callbacks: LabelStyle,
    private val secondaryState: MutableState<Any?>,
    private val tertiaryState: MutableState<Any?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only variant 0 waits 460 ms. Every other value commits at once with the same arguments.
        when (variant) {
            0 -> {
                eg.w(460L)
                commitInput(key, primaryState, callbacks, secondaryState, tertiaryState)
            }
            else -> {
                commitInput(key, primaryState, callbacks, secondaryState, tertiaryState)
            }
        }
    }
}
