package unnamed

/** The state of a tracker whose gesture has finished. */
object FinishedState {
    val INSTANCE: FinishedState get() = this
}
