package unnamed

/**
 * The state of something dismissed by dragging it away: [offset] is how far it has been dragged,
 * [visibility] holds whether it is shown (CoroutineStateMachine kind 8 animates the offset back to
 * 0 and then hides it).
 */
class DismissibleState {
    @JvmField
    val offset = FloatAnimatable(0.0f)

    @JvmField
    val visibility = StateBox(true)
}
