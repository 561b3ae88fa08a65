package unnamed

import unnamed.PressPriority as InterruptMode
import kotlin.jvm.internal.Ref.BooleanRef
import unnamed.DragSettleMath as HookInstaller
import unnamed.ActionCallback as ValueSupplier2
import unnamed.ValueSupplier2 as ResetCallback
import unnamed.MutableValue as ObservableState2

suspend fun collapseAnimationSuspend(
    ref: FloatHolder,
    animator: AnimatedFloat,
    index: Int,
    offset: Float,
    scale: ObservableState2,
    other: DragConfig,
    sweepAngle: Float,
    change: PointerChange,
    mutex: BooleanRef,
    baseline: Long,
    buffer: ObservableState2,
    channel: StopHolder
) {
    // Skips all work when stopped or when ref holds NaN, so settleOffset never receives NaN.
    if (FlingDragCoroutine.checkStopped(mutex, baseline, buffer, channel) || java.lang.Float.isNaN(ref.value)) {
        return
    }
    val v = ref.value
    HookInstaller.settleOffset(animator, index, offset, v)
    // Stop state is checked again after settling; the update runs only if nothing stopped
    // meanwhile.
    if (!FlingDragCoroutine.checkStopped(mutex, baseline, buffer, channel)) {
        val supplier = scale.value as ValueSupplier2
        HookInstaller.offsetDelta(ref.value, offset)
        java.lang.Float.intBitsToFloat((change.position and 0xffffffffL).toInt())
        supplier.update(SettleSignal())
    }
}

suspend fun collapseAnimationTarget(
    state: AnimatableHost,
    velocityLimit: Float,
    lock: ObservableState2,
    factor: ObservableState2,
    mutex: BooleanRef,
    baseline: Long,
    buffer: ObservableState2,
    channel: StopHolder,
    animator: AnimatedFloat,
    index: Int,
    velocity: ObservableState2,
    offset: Float
) {
    // Returns before starting the animation when already stopped.
    if (FlingDragCoroutine.checkStopped(mutex, baseline, buffer, channel)) {
        return
    }
    val coroutine = ScrollAnimationCoroutine(animator, index, velocity, offset, null)
    runAnimationCoroutine(state, InterruptMode.Cancel, velocityLimit, DragAnimationBlock(coroutine, null, 23))
    // Checked again after the animation returns; lock and factor are touched only if still not
    // stopped.
    if (!FlingDragCoroutine.checkStopped(mutex, baseline, buffer, channel)) {
        (lock.value as ValueSupplier2).update(null)
        (factor.value as ResetCallback).run()
    }
}
