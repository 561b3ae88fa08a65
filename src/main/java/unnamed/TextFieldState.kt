package unnamed

/**
 * The editing state of a text field: its value (text and selection) in an observable state, the
 * [cursor] that moves the selection, and [layoutHolder], the text's last layout (null until the
 * field has been laid out).
 */
class TextFieldState(initialValue: TextValue) {
    @JvmField
    val valueState: MutableState<TextValue> = MutableState(initialValue)

    @JvmField
    val cursor = TextCursor(this)

    @JvmField
    var layoutHolder: TextLayoutHolder? = null

    fun currentValue(): TextValue = valueState.value
}
