package unnamed

/**
 * One pointer's change in a pointer event: where it is ([position], two packed floats; where it
 * was before in [previousPosition]) and when
 * ([uptimeMillis]), whether it is pressed now and was before, its [type], the samples between the
 * previous event and this one, and whether a handler consumed it.
 */
class PointerChange(
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
    private val historical: List<HistoricalSample> = emptyList(),
    /** Where the pointer was at the previous event (two packed floats). */
    @JvmField val previousPosition: Long = position,
    /** Which pointer this is: each new press of a finger gets a new id. */
    @JvmField val id: Long = 0L,
) {
    /** True once a handler took this change. */
    var isConsumed: Boolean = false
        private set

    /** Marks this change as taken, so later handlers leave it alone. */
    fun consume() {
        isConsumed = true
    }

    /** The samples between the previous event and this one, oldest first. */
    fun historical(): List<HistoricalSample> = historical
}
