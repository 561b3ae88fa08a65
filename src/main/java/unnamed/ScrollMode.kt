package unnamed

/** What a collapsing nested-scroll container is doing (see ScrollAxisFlag). */
enum class ScrollMode {
    /** At rest: drags go to the content first. */
    Idle,

    /** The container itself is being dragged: it takes every delta. */
    Scroll,

    /** A fling is running: the parent is offered each delta first. */
    Fling,

    /** The offset is animating back to rest: it takes every delta. */
    Settle,
}
