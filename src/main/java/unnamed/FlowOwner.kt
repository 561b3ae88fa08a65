package unnamed

/** Owner of an optional state flow. */
fun interface FlowOwner {
    fun stateFlow(): StateFlowImpl?
}
