package unnamed

/**
 * A draggable state: its drags are mutations of [logic], and their blocks receive [callbacks],
 * the scope that moves the dragged content.
 */
class DragMutationState(@JvmField val callbacks: Any?) {
    @JvmField
    val logic = GuardedMutex()
}
