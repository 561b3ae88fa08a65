package unnamed

/**
 * What a drag gate decides on one move: keep watching, leave the gesture to the child, start the
 * drag (past the touch slop), or give the gesture up (cancelled).
 */
enum class GestureDecision { Continue, YieldToChild, StartDrag, Cancel }
