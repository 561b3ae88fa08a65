package unnamed

import kotlin.math.roundToInt

/**
 * Converts between dp, sp and px for a screen: [getDensity] px per dp, [getFontScale] sp per dp.
 * Font sizes are packed text units (TextUnits) and sizes packed float pairs (width high, height
 * low). Implementations give the density and font scale; the conversions follow from them.
 */
interface ScreenDensity {
    fun getDensity(): Float

    fun getFontScale(): Float

    fun dpToPx(value: Float): Float = value * getDensity()

    /** dp to px under the name drag thresholds use. */
    fun toPx(value: Float): Float = dpToPx(value)

    /** Whole px, rounded; an infinite size stays the largest int. */
    fun roundDpToPx(value: Float): Int {
        val px = dpToPx(value)
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }

    fun dpToSp(value: Float): Long = TextUnits.sp(value / getFontScale())

    /** An sp size in dp; the size must be in sp. */
    fun spToDp(value: Long): Float {
        check(!TextUnits.isEm(value) && !TextUnits.isUnspecified(value)) { "Only sp can convert to dp" }
        return TextUnits.value(value) * getFontScale()
    }

    fun spToPx(value: Long): Float = dpToPx(spToDp(value))

    fun pxToDp(value: Float): Float = value / getDensity()

    fun intPxToDp(value: Int): Float = value / getDensity()

    fun pxToSp(value: Float): Long = dpToSp(pxToDp(value))

    /** A dp size (two packed floats) in px. */
    fun dpSizeToSize(value: Long): Long = pack(dpToPx(first(value)), dpToPx(second(value)))

    /** A px size (two packed floats) in dp. */
    fun sizeToDpSize(value: Long): Long = pack(pxToDp(first(value)), pxToDp(second(value)))

    private fun first(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun second(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    private fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
