package unnamed

/** The end of the interaction the last StartEvent began. */
class StopEvent
