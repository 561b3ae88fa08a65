/*
 * Provides three shared default instances and two helpers. awaitValue runs a k0 block on a ur1
 * state at MutatePriority.Default, suspending if that call does. It then feeds the float left in
 * consumed to the state's i and wraps the result with PackedOffset.a. newSubscription returns a
 * SubscriptionRecord filled with the given source, target and flags.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@JvmField
val defaultRunner: IdentityFloatTransform = IdentityFloatTransform()

@JvmField
val defaultScope: ScrollDurationScale = ScrollDurationScale(2)

@JvmField
val defaultPolicy: UnitDensity = UnitDensity(1)

fun awaitValue(state: ur1, delta: Long, continuation: xt?): Any? {
    // Reuse the caller's frame when it is being resumed, else start a new one
    val frame: AwaitValueContinuation =
        if (continuation is AwaitValueContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Subtracting Int.MIN_VALUE clears the resume bit; for example, a stored label of
            // Int.MIN_VALUE + 1 becomes 1.
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            AwaitValueContinuation(continuation)
        }
    val result = frame.result
    val marker = COROUTINE_SUSPENDED
    val label = frame.label
    val consumed: MutableFloatRef
    val target: ur1
    if (label != 0) {
        if (label != 1) {
            yd.n("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        consumed = frame.consumed
        target = frame.state
        jy0.W(result)
    } else {
        jy0.W(result)
        // The same ref goes to the block and onto the frame, so the label 1 path reads the value
        // the block wrote.
        consumed = MutableFloatRef()
        val priority = MutatePriority.Default
        val block = k0(state, delta, consumed, null, 3)
        frame.state = state
        frame.consumed = consumed
        frame.label = 1
        if (state.g(priority, block, frame) === marker) {
            return marker
        }
        target = state
    }
    // Both paths end here: the direct path with the state passed in, the resumed one with the
    // state saved on the frame.
    return PackedOffset.a(target.i(consumed.d))
}

fun newSubscription(source: SubscriptionSource, target: SubscriptionTarget, firstFlag: Boolean, secondFlag: Boolean): Subscription {
    val record = SubscriptionRecord()
    record.source = source
    record.target = target
    record.firstFlag = firstFlag
    record.secondFlag = secondFlag
    return record
}
