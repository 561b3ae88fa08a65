package unnamed

/**
 * A marquee: draws its content moved left by [offset] (px), which SuspendTask kind 15 animates
 * from 0 across the content at [velocity] (dp per second), [iterations] times (Int.MAX_VALUE:
 * forever), the first pass after [initialDelayMillis] and each later one after
 * [repeatDelayMillis].
 */
class ScrollingTextNode(
    @JvmField val iterations: Int,
    @JvmField val initialDelayMillis: Int,
    @JvmField val repeatDelayMillis: Int,
    @JvmField val velocity: Float,
) : ModifierNodeBase(DRAW) {
    @JvmField
    val offset = AnimatedValue(0.0f, Converters.floatConverter, 0.01f, 0)

    override fun draw(scope: DrawScope) {
        val canvas = scope.canvas
        canvas.save()
        canvas.translate(-(offset.value as Float), 0.0f)
        scope.drawContent()
        canvas.restore()
    }
}
