package unnamed

/** Draw block of the colour swatch canvas (kind 7): fills the canvas with color. */
class DrawColorBlock(@JvmField val kind: Int) : ActionCallback {
    @JvmField var color: Long = 0L

    override fun invoke(arg: Any?): Any? {
        DrawScope.drawRect(arg as DrawScope, color, 0L, 0L, 0.0f, 0, 126)
        return Unit
    }
}
