package unnamed

/** A rectangle in whole pixels (left and top inside, right and bottom outside). */
class PixelRect(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)
