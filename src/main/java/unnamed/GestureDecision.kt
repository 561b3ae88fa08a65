package unnamed

/** What a drag gate decides on one move: keep watching, or leave the gesture to the child. */
enum class GestureDecision { Continue, YieldToChild }
