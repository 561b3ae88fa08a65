package unnamed

import java.util.function.Consumer

/**
 * The selection manager of a text field: it reads the field's value, hands new values to
 * [valueListener] (by default the field's own state), shows or hides the selection handles, and
 * copies through [clipboard] (an AndroidClipboard, or null when there is none).
 */
class SelectionManager(@JvmField val field: TextFieldState) {
    @JvmField
    var valueListener: Consumer<TextValue> = Consumer { field.valueState.value = it }

    @JvmField
    var clipboard: Any? = null

    /** Which selection handle is shown. */
    var handleState: HandleState = HandleState.None
        private set

    fun currentValue(): TextValue = field.currentValue()

    fun setHandleState(state: HandleState) {
        handleState = state
    }

    companion object {
        /** A value of the given text with the given selection (a packed start/end). */
        @JvmStatic
        fun createValue(text: StyledText?, selection: Long): TextValue {
            val value = TextValue()
            value.text = text
            value.selection = selection
            return value
        }
    }
}
