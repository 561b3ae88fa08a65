package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The scrollable state of a [ScrollState]: scroll runs its block as the only mutation of [mutex]
 * (SuspendTask kind 8), with [scope] scrolling the state; [scrollInProgress] is true while it runs
 * (kind 7).
 */
class ScrollableStateImpl(@JvmField val state: ScrollState) : ScrollableTarget {
    @JvmField
    val mutex = GuardedMutex()

    @JvmField
    val scrollInProgress = MutableState<Any?>(false)

    @JvmField
    val scope: ScrollingScope = object : ScrollingScope {
        override fun scrollBy(pixels: Float): Float = state.scrollBy(pixels)
    }

    override fun canScrollForward(): Boolean = state.getValue() < state.maxValue

    override fun canScrollBackward(): Boolean = state.getValue() > 0

    override suspend fun scroll(priority: MutatePriority, block: SuspendFunction2) {
        suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTask(this, priority, block, null, 8).apply(null, it) }
    }
}
