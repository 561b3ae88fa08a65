package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine LaunchAction launches while it runs, over a density, an animated value, a counter,
 * an observable float, the session state and what to call when done. The first commit holds no
 * body for it and none of its callers tells what it does, so running it fails.
 */
class LaunchCoroutine(
    @JvmField val density: ey,
    @JvmField val animated: AnimatedValue,
    @JvmField val counter: AnimationSpecHolder,
    @JvmField val progress: ActionRef,
    @JvmField val session: SessionState,
    @JvmField val onComplete: ValueSupplier2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("LaunchCoroutine: what it runs is not known")
    }
}
