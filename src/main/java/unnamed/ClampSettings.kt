package unnamed

/**
 * An int state that its users keep inside a range (a selected index, a page): value() reads it,
 * ClampSettingsKey.set writes it. clamp reads a float state as a finite offset.
 */
open class ClampSettings(value: Int) : MutableIntState(value) {
    fun value(): Int = intValue

    companion object {
        /** The state's number as a finite float: 0 for no number or NaN, infinities clamped. */
        @JvmStatic
        fun clamp(state: ObservableState2): Float {
            val value = (state.value as? Number)?.toFloat() ?: 0f
            if (value.isNaN()) return 0f
            return value.coerceIn(-Float.MAX_VALUE, Float.MAX_VALUE)
        }
    }
}
