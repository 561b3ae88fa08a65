package unnamed

/**
 * A progress step of an animation: [state] says how far it has come. [index] is the element it
 * concerns, -1 for the whole animation.
 */
class AnimationProgress(
    @JvmField val index: Int,
    @JvmField val state: ProgressState,
) : AnimationEvent()
