package unnamed

/**
 * What a nested-scroll parent does with the scrolling of the content inside it. Offsets and
 * velocities are packed x/y float pairs (x in the high 32 bits); each callback returns the part it
 * consumed. source is the kind of scroll (1 for a drag).
 *
 * onPreScroll comes before the content scrolls, onPostScroll after it with what the content left;
 * onPreFling and onPostFling do the same for a release velocity; they return a PackedVelocity.
 */
interface NestedScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long = 0L

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L

    suspend fun onPreFling(available: Long): Any? = PackedVelocity.fromPacked(0L)

    suspend fun onPostFling(consumed: Long, available: Long): Any? = PackedVelocity.fromPacked(0L)
}
