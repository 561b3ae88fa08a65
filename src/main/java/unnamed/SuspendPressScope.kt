package unnamed

/** The scope of a press: X waits until the press is released or cancelled, true when cancelled. */
interface SuspendPressScope {
    suspend fun X(): Boolean
}
