package unnamed

/** Packs layout constraints (see Constraints.create). */
object RectUtil {
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints.create(minWidth, maxWidth, minHeight, maxHeight)
}
