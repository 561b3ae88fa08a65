package unnamed

/** Graphics layer block of the colour swatch (kind 13): scales the layer by the animated scale. */
class GraphicsLayerBlock(@JvmField val kind: Int) : ActionCallback {
    /** The scale: a Float, or a state holding one. */
    @JvmField var scale: Any? = null

    override fun invoke(arg: Any?): Any? {
        val value = when (val s = scale) {
            is Float -> s
            is MutableState<*> -> s.value as Float
            else -> 1.0f
        }
        val layer = arg as LayerScope
        layer.setScaleX(value)
        layer.setScaleY(value)
        return Unit
    }
}
