package unnamed

/**
 * A tap callback (a function of the PackedOffset where the finger went up), chosen by [kind]; kind
 * 1 (the only one) puts the cursor of the text field in [captured] (a TextFieldState) at the
 * character under the tap, once the field has a layout.
 */
class TapLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    @JvmField
    var captured: Any? = null

    override fun invoke(position: Any?): Any? {
        val field = captured as TextFieldState
        val layout = field.layoutHolder?.layout() ?: return Unit
        val packed = (position as PackedOffset).packed
        val text = layout.multiParagraph.paragraphs.layout
        val line = text.getLineForVertical(PackedOffset.y(packed).toInt())
        field.cursor.moveTo(text.getOffsetForHorizontal(line, PackedOffset.x(packed)))
        return Unit
    }
}
