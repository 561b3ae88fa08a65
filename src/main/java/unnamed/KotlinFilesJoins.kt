package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Names some Kotlin files (ComposeHelpersKt, …) use for classes and members the tree has under
 * other names.
 */

/** The finite animation spec (FiniteAnimSpec). */
typealias SpecValue = FiniteAnimSpec

/** The animation of one value along a transition (TransitionValueAnimation). */
typealias TransitionSeeker = TransitionValueAnimation

/**
 * Runs this block as the suspend lambda it is, with receiver as its receiver: the block is called
 * as (receiver, continuation) and may suspend.
 */
suspend fun FreezeCallback.execute(receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> apply(receiver, continuation) }

/**
 * The semantics of the node a composable body emits. This runtime builds no semantics tree, so
 * there are no properties to find: every body has the empty set, and so nothing reads as focused
 * through semantics (input focus lives in FieldState and WindowFocusState instead).
 */
fun ContentBlock.config(): NodeSemantics = NodeSemantics.EMPTY

/** The velocity held in a packed long (x high, y low), in the value-class constructor form. */
fun PackedVelocity(packed: Long): PackedVelocity = PackedVelocity.fromPacked(packed)

/** The packed long of this velocity. */
val PackedVelocity.packedValue: Long
    get() = packed

/** The y component, px per second. */
fun PackedVelocity.getY(): Float = PackedVelocity.getY(packed)

/** This velocity plus a velocity of consumedY along y (what a settle took up). */
fun PackedVelocity.prune(consumedY: Float): PackedVelocity =
    PackedVelocity.fromPacked(PackedVelocity.add(packed, PackedVelocity.combine(0f, consumedY, 0, 0L)))

/**
 * Any continuation. ChunkDispatcher.kt and DelegatingDensity.kt name the caller's continuation
 * StateContinuation (import alias), which elsewhere is one particular frame class.
 */
typealias AnyContinuation = kotlin.coroutines.Continuation<*>
