package unnamed

/** The state of a tracker whose gesture has finished. */
object FinishedState {
    @JvmField val INSTANCE = FinishedState
}
