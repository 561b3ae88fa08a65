package unnamed

/**
 * A position that scrolls by itself towards a target (CoroutineStateMachine kind 12): the position
 * is observable, [targetHolder] holds the target and [bounds] the range 0..max both stay in.
 */
class AutoScrollState(initialPosition: Float, maxPosition: Float) {
    @JvmField
    val positionState: MutableState<Float> = MutableState(initialPosition)

    @JvmField
    val targetHolder = StateBox(initialPosition)

    @JvmField
    val bounds = ScrollBounds(maxPosition)

    fun position(): Float = positionState.value

    /** Moves the position to value, kept within 0..bounds.max. */
    fun moveTo(value: Float) {
        positionState.value = value.coerceIn(0.0f, maxOf(0.0f, bounds.max))
    }

    /** The target as a float. */
    fun target(): Float = (targetHolder.state.value as Number).toFloat()
}
