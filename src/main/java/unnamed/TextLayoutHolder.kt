package unnamed

/** Holds the last layout of a text field's text (set by the field when it measures). */
class TextLayoutHolder {
    @JvmField
    var current: TextLayout? = null

    fun layout(): TextLayout? = current
}
