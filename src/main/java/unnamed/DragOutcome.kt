package unnamed

/** How a press ended: it turned into a drag, was released, or was cancelled. */
enum class DragOutcome { Drag, Up, Cancel }
