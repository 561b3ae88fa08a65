package unnamed

/** The range a position may take, 0 to [max]; max is observable. */
class ScrollBounds(initialMax: Float) {
    @JvmField
    val maxState: MutableState<Float> = MutableState(initialMax)

    var max: Float
        get() = maxState.value
        set(value) {
            maxState.value = value
        }
}
