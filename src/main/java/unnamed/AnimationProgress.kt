package unnamed

/**
 * A progress step of an animation: [state] is the latest back-gesture event, whose progress says
 * how far it has come. [index] is the element it concerns, -1 for the whole animation; Java callers
 * read it as [step].
 */
class AnimationProgress(
    @JvmField val index: Int,
    @JvmField val state: AnimationState,
) : AnimationEvent() {
    @JvmField
    val step: Int = index
}
