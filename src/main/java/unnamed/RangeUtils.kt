package unnamed

/** Int ranges and packed text ranges (start in the high 32 bits, end in the low 32 bits). */
object RangeUtils {
    /** value kept within [min, max]. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The indices from start up to end, end excluded. */
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end

    /** The end offset of a packed text range. */
    @JvmStatic
    fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

    /** True when a packed text range starts where it ends (a cursor, nothing selected). */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == end(range)
}
