package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The refresh a RefreshJobAction starts for the float it receives (at most one runs: the action
 * cancels the previous one), with its loading flag already set. The first commit holds no body for
 * it, and what it animates and when it clears the flag is not told by its caller, so running it
 * fails.
 */
class RefreshWorker(
    @JvmField val animated: AnimatedValue,
    @JvmField val density: ScreenDensity,
    @JvmField val enabled: Boolean,
    @JvmField val value: Float,
    @JvmField val callback: ValueSupplier2,
    @JvmField val page: MutableIntState,
    @JvmField val feedback: HapticFeedback,
    @JvmField val loadingState: MutableState<*>,
    @JvmField val cancelFlag: MutableState<*>,
    @JvmField val nextAction: ActionCallback,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("RefreshWorker: the refresh it runs is not known")
    }
}
