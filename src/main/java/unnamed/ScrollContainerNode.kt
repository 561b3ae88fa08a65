package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The part of a scrollable container that brings children into view: requests wait in [requests]
 * (SuspendTask kind 5 queues them) and one coroutine at a time ([isAnimating]) scrolls [state] so
 * that each request's rectangle (in content coordinates) lies in the viewport, then resumes it.
 */
class ScrollContainerNode(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: ScrollState,
    @JvmField val vertical: Boolean,
) {
    @JvmField
    val requests = RequestQueue()

    @JvmField
    var isAnimating: Boolean = false

    /** The size of the viewport along the scroll axis, in px (0 until the container is measured). */
    val viewportSize: Int
        get() {
            val node = state.node ?: return 0
            return if (vertical) node.getHeight() else node.getWidth()
        }

    /** Whether bounds lies in the viewport of viewportSize px, at the current scroll position. */
    fun isInView(bounds: Bounds, viewportSize: Int): Boolean {
        val offset = state.getValue()
        val start = if (vertical) bounds.top else bounds.left
        val end = if (vertical) bounds.bottom else bounds.right
        return start >= offset && end <= offset + viewportSize
    }

    /**
     * Starts the coroutine that serves the requests, after delayMillis: newest (innermost) first,
     * each is scrolled into view and resumed; one that has no rectangle any more is resumed as it
     * is.
     */
    fun launchAnimation(delayMillis: Long) {
        isAnimating = true
        scope.launch {
            try {
                if (delayMillis > 0L) {
                    delay(delayMillis)
                }
                val vector = requests.vector
                while (vector.size > 0) {
                    val request = vector.removeAt(vector.size - 1) as Request
                    val bounds = request.boundsProvider.compute() as Bounds?
                    if (bounds != null) {
                        scrollIntoView(bounds)
                    }
                    request.continuation.resumeWith(Unit)
                }
            } finally {
                isAnimating = false
            }
        }
    }

    /** Scrolls the least distance that shows bounds, or its start when it is larger than the viewport. */
    private fun scrollIntoView(bounds: Bounds) {
        val offset = state.getValue().toFloat()
        val viewport = viewportSize
        val start = (if (vertical) bounds.top else bounds.left) - offset
        val end = (if (vertical) bounds.bottom else bounds.right) - offset
        val delta = when {
            start < 0f -> start
            end > viewport -> minOf(end - viewport, start)
            else -> 0f
        }
        if (delta != 0f) {
            state.scrollBy(delta)
        }
    }

    companion object {
        /**
         * isInView with its defaults: bit 1 of mask takes the node's viewport size for
         * viewportSize (a packed width and height, one of which the axis picks), bit 2 ignores
         * offset (an extra packed offset of the bounds, added otherwise).
         */
        @JvmStatic
        fun isInViewDefault(node: ScrollContainerNode, bounds: Bounds, viewportSize: Long, offset: Long, mask: Int): Boolean {
            val size = if (mask and 1 != 0) {
                node.viewportSize
            } else {
                (if (node.vertical) viewportSize and 0xFFFFFFFFL else viewportSize shr 32).toInt()
            }
            val moved = if (mask and 2 != 0) {
                bounds
            } else {
                val dx = PackedVelocity.getX(offset)
                val dy = PackedVelocity.getY(offset)
                Bounds(bounds.left + dx, bounds.top + dy, bounds.right + dx, bounds.bottom + dy)
            }
            return node.isInView(moved, size)
        }
    }
}
