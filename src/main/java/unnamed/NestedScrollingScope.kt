package unnamed

/**
 * The scope a block of [ScrollController.runInDispatcher] scrolls in: scrollBy sends a packed
 * delta through the logic's nested-scroll chain (pre-scroll, the logic's own scroll, post-scroll)
 * and returns what was consumed in all.
 */
class NestedScrollingScope(@JvmField val logic: ScrollController) {
    fun scrollBy(delta: Long, source: Int): Long {
        val scope = logic.scrollScope ?: throw IllegalStateException("scrollBy outside of a scroll")
        return logic.performScrollStep(scope, delta, source)
    }

    companion object {
        /** The source of a scroll by the user (a drag, a key, a wheel). */
        const val USER_INPUT = 1

        /** The source of a scroll by a fling. */
        const val FLING = 2
    }
}
