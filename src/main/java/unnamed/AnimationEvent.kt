package unnamed

/** An event of an animation's progress flow (FlowOperator kind 0 applies its progress steps). */
open class AnimationEvent
