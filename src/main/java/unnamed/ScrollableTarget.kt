package unnamed

/**
 * A scrollable state: whether it can scroll further in each direction, and scroll, which runs
 * block (a suspend function of a [ScrollingScope]) as the only scroll of the state, interrupting
 * a running scroll of the same or a lower priority.
 */
interface ScrollableTarget {
    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean

    suspend fun scroll(priority: MutatePriority, block: SuspendFunction2)
}
