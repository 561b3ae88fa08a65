/*
 * Wraps a ScreenDensity and forwards every unit conversion, plus the density and the font scale,
 * to delegate. It adds a press wait built on the flow lock and two flags. resetAndWait acquires
 * the lock, keeps it held and then clears isPending and isCancelled. A later awaitPress with both
 * flags clear then suspends on the lock until it is unlocked, releases it at once and reports
 * isPending. Both delegate and flow must be set before use.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Density that forwards every conversion to [delegate] and lets callers wait on [flow] until
 * the press is released or cancelled.
 */
class DelegatingDensity : PressScope, ScreenDensity {
  @JvmField
  var delegate: ScreenDensity? = null

  @JvmField
  var isPending: Boolean = false

  @JvmField
  var isCancelled: Boolean = false

  @JvmField
  var flow: SuspendLock? = null

  override fun dpToSp(value: Float): Long = delegate!!.dpToSp(value)

  override fun dpSizeToSize(value: Long): Long = delegate!!.dpSizeToSize(value)

  override fun spToDp(value: Long): Float = delegate!!.spToDp(value)

  override fun pxToDp(value: Float): Float = delegate!!.pxToDp(value)

  override fun pxToSp(value: Float): Long = delegate!!.pxToSp(value)

  override fun spToPx(value: Long): Float = delegate!!.spToPx(value)

  override fun intPxToDp(value: Int): Float = delegate!!.intPxToDp(value)

  /**
   * Returns isPending boxed. If either flag is already set, it answers without touching the lock;
   * for example, a cancelled press with isPending false returns false at once.
   */
  override fun awaitPress(continuation: AnyContinuation?): Any? {
    val lock = this.flow
    // Reuse the frame when this call resumes an earlier suspension of this method.
    val frame: AwaitPressContinuation = if (continuation is AwaitPressContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
      continuation.label = continuation.label - Int.MIN_VALUE
      continuation
    } else {
      AwaitPressContinuation(this, continuation)
    }
    val result = frame.result
    val suspended = COROUTINE_SUSPENDED
    val label = frame.label
    if (label != 0) {
      if (label != 1) {
        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      ResultHelper.throwIfError(result)
      // Resumed after acquiring the lock, which is released straight away, so holding it is only
      // the signal to wake.
      lock!!.unlock(null)
    } else {
      ResultHelper.throwIfError(result)
      if (!isPending && !isCancelled) {
        frame.label = 1
        if (lock!!.lock(frame) === suspended) {
          return suspended
        }
        lock.unlock(null)
      }
    }
    return isPending
  }

  override fun dpToPx(value: Float): Float = delegate!!.dpToPx(value)

  /**
   * The lock acquired here stays held after return, so a later awaitPress suspends instead of
   * acquiring it at once.
   */
  fun resetAndWait(continuation: AnyContinuation?): Any? {
    // Reuse the frame when this call resumes an earlier suspension of this method.
    val frame: ResetAndWaitContinuation = if (continuation is ResetAndWaitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
      continuation.label = continuation.label - Int.MIN_VALUE
      continuation
    } else {
      ResetAndWaitContinuation(this, continuation)
    }
    val result = frame.result
    val suspended = COROUTINE_SUSPENDED
    val label = frame.label
    if (label != 0) {
      if (label != 1) {
        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      ResultHelper.throwIfError(result)
    } else {
      ResultHelper.throwIfError(result)
      val lock = this.flow
      frame.label = 1
      if (lock!!.lock(frame) === suspended) {
        return suspended
      }
    }
    // Both flags are cleared only once the lock is held, whether it was obtained at once or after
    // a resume.
    isPending = false
    isCancelled = false
    return Unit
  }

  override fun getDensity(): Float = delegate!!.getDensity()

  override fun roundDpToPx(value: Float): Int = delegate!!.roundDpToPx(value)

  override fun getFontScale(): Float = delegate!!.getFontScale()

  override fun sizeToDpSize(value: Long): Long = delegate!!.sizeToDpSize(value)
}
