package unnamed

/**
 * A text range packed in one long: the start offset in the high 32 bits, the end offset in the
 * low 32 bits. TimedRetryCoroutine reads it as packed, FetchAndMarkCoroutine as packedValue.
 */
class PackedRange(@JvmField val packed: Long) {
    val packedValue: Long
        get() = packed

    companion object {
        /** True when the packed range selects nothing (start equals end). */
        @JvmStatic
        fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

        /** isCollapsed under the name FetchAndMarkCoroutine uses. */
        @JvmStatic
        fun isEmpty(range: Long): Boolean = isCollapsed(range)
    }
}
