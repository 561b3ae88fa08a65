package unnamed

/** Two values in one long: the first in the high 32 bits, the second in the low 32 bits. */
object Packing {
    @JvmStatic
    fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

    /** The raw bits of two floats. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long = packInts(first.toRawBits(), second.toRawBits())
}
