package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A nested-scroll parent in a modifier chain: offers the drags and flings of the content inside
 * it to its [connection]. The connection sees a drag before the content (onPreScroll, outermost
 * first) and what the content left of it (onPostScroll); a release goes to onPreFling and then
 * onPostFling with what onPreFling left.
 */
class NestedScrollElement(@JvmField val connection: NestedScrollConnection) : PointerElement() {

    override fun onPreDrag(dx: Float, dy: Float): Float =
        along(dx, dy, connection.onPreScroll(DRAG, pack(dx, dy)))

    override fun onDrag(dx: Float, dy: Float): Float =
        along(dx, dy, connection.onPostScroll(DRAG, 0L, pack(dx, dy)))

    override fun onDragEnd(velocityX: Float, velocityY: Float) {
        val available = pack(velocityX, velocityY)
        // The connection's callbacks run at once on this thread until one of them suspends.
        CoroutineScope(Dispatchers.Unconfined).launch {
            val preConsumed = connection.onPreFling(available)
            connection.onPostFling(0L, PackedVelocity.subtract(available, (preConsumed as PackedVelocity).packed))
        }
    }

    override fun equals(other: Any?): Boolean =
        other is NestedScrollElement && other.connection === connection

    override fun hashCode(): Int = System.identityHashCode(connection)

    private companion object {
        /** The scroll source of a touch drag. */
        const val DRAG = 1

        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** The consumed part along the larger component of the move, as the view host counts it. */
        fun along(dx: Float, dy: Float, consumed: Long): Float =
            if (Math.abs(dy) >= Math.abs(dx)) PackedVelocity.getY(consumed) else PackedVelocity.getX(consumed)
    }
}
