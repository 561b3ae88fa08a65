package unnamed

/** Moves the selection of a text field. */
class TextCursor(@JvmField val field: TextFieldState) {
    /** Collapses the selection to a cursor at offset, clamped to the text. */
    fun moveTo(offset: Int) {
        val current = field.currentValue()
        val position = offset.coerceIn(0, current.text?.text?.length ?: 0)
        val next = TextValue()
        next.text = current.text
        next.selection = RangeMath.packRange(position, position)
        field.valueState.value = next
    }
}
