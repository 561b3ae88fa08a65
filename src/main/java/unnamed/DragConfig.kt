package unnamed

/**
 * The configuration a fling-drag gesture (flingDragCoroutine) hands through to its drag steps
 * (DragStartTask, DragAnimationTask, collapseAnimationSuspend); none of them reads a member of it.
 */
class DragConfig
