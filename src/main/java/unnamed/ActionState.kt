package unnamed

/** An effect state: holds the step that runs its effect. */
class ActionState {
    @JvmField var step: Any? = null
}
