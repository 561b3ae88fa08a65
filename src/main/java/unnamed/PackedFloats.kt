package unnamed

/** Two floats packed in a long (x in the high 32 bits, y in the low 32 bits). */
object PackedFloats {
    @JvmStatic
    fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** Both components multiplied by factor. */
    @JvmStatic
    fun times(packed: Long, factor: Float): Long = Packing.packFloats(xOf(packed) * factor, yOf(packed) * factor)
}
