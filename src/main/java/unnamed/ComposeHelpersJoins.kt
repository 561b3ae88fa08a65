package unnamed

/** A rectangle in px (left, top, right, bottom): the tree's FrameState. */
typealias Bounds = FrameState

/**
 * The cell runAnimation shares with its frame steps (FirstFrameStep, NextFrameStep): Kotlin's
 * object reference, whose element holds the running TimedSource2 once the first frame started it.
 */
typealias AnimationRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** call on a one-argument function of the merged lambda classes: its h. */
fun OneArgLambda.call(arg: Any?): Any? = h(arg)
