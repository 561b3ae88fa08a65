package unnamed

/** Which text selection handle is shown; None hides them. */
enum class HandleState { None }
