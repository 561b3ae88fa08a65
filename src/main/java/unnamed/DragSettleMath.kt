package unnamed

/**
 * The offset arithmetic of a fling-drag (CollapseAnimationSuspend imports it as HookInstaller).
 * Offsets are fractions of the drag extent; positions are in pixels of the container.
 */
object DragSettleMath {
    /**
     * Moves the animatable to the position the drag has reached: the settle target less the
     * dragged fraction of the container, kept inside 0..containerSize.
     */
    @JvmStatic
    suspend fun settleOffset(animatable: AnimatedValue, containerSize: Int, fraction: Float, target: Float) {
        val position = (target - fraction * containerSize).coerceIn(0f, containerSize.toFloat().coerceAtLeast(0f))
        animatable.snapTo(position)
    }

    /** The difference of two offsets: from less to. */
    @JvmStatic
    fun offsetDelta(from: Float, to: Float): Float = from - to
}
