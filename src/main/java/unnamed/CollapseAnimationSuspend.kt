/*
 * Two drag-settle steps, each guarded by checkStopped both before and after its work. One settles
 * the offset from ref.value and then sends a SettleSignal to the callback held in scale. The other
 * runs a scroll animation at Cancel priority and then fires the callbacks held in lock and factor.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import unnamed.ValueSupplier2 as ResetCallback

suspend fun collapseAnimationSuspend(
    ref: FloatHolder,
    animator: AnimatedFloat,
    index: Int,
    offset: Float,
    scale: MutableValue,
    other: DragConfig,
    sweepAngle: Float,
    change: PointerChange,
    mutex: BooleanRef,
    baseline: Long,
    buffer: MutableValue,
    channel: StopHolder
) {
    // A NaN in ref means there is nothing to settle, so the function returns before it touches the
    // animator.
    if (FlingDragCoroutine.checkStopped(mutex, baseline, buffer, channel) || java.lang.Float.isNaN(ref.value)) {
        return
    }
    val v = ref.value
    DragSettleMath.settleOffset(animator, index, offset, v)
    if (!FlingDragCoroutine.checkStopped(mutex, baseline, buffer, channel)) {
        val supplier = scale.value as ActionCallback
        DragSettleMath.offsetDelta(ref.value, offset)
        java.lang.Float.intBitsToFloat((change.position and 0xffffffffL).toInt())
        supplier.update(SettleSignal())
    }
}

suspend fun collapseAnimationTarget(
    state: AnimatableHost,
    velocityLimit: Float,
    lock: MutableValue,
    factor: MutableValue,
    mutex: BooleanRef,
    baseline: Long,
    buffer: MutableValue,
    channel: StopHolder,
    animator: AnimatedFloat,
    index: Int,
    velocity: MutableValue,
    offset: Float
) {
    if (FlingDragCoroutine.checkStopped(mutex, baseline, buffer, channel)) {
        return
    }
    val coroutine = ScrollAnimationCoroutine(animator, index, velocity, offset, null)
    runAnimationCoroutine(state, PressPriority.Cancel, velocityLimit, DragAnimationBlock(coroutine, null, 23))
    // The animation suspends, so the stop check runs again; the callbacks fire only if nothing
    // stopped in the meantime.
    if (!FlingDragCoroutine.checkStopped(mutex, baseline, buffer, channel)) {
        (lock.value as ActionCallback).update(null)
        (factor.value as ResetCallback).run()
    }
}
