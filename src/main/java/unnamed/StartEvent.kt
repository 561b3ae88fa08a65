package unnamed

/** An interaction that has started (emitted to the interaction flow; a StopEvent ends it). */
class StartEvent
