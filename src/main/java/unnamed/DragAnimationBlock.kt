package unnamed

/**
 * The block of an animation run (runAnimationCoroutine) that a fling-drag's settle starts
 * (collapseAnimationTarget, kind 23): it runs [coroutine], a suspend lambda of the run's scope,
 * with the scope the run hands it.
 */
class DragAnimationBlock(
    @JvmField val coroutine: ScrollAnimationCoroutine,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : FreezeCallback {
    override fun apply(first: Any?, second: Any?): Any? = coroutine.g(first, second)
}
