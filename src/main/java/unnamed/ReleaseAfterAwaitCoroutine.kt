/*
 * A two-argument suspend lambda that runs a DispatchedBlock under withContext on
 * Dispatcher2.INSTANCE and, once it completes, calls $default. The two modes differ only in the
 * last argument passed to DispatchedBlock: 4 for mode 0 and 5 for mode 1. The scope argument is
 * not kept. Label 1 marks the withContext suspension, and a resumed call goes straight on to the
 * release call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Runs a [DispatchedBlock] on [Dispatcher2.INSTANCE] and then calls the release callback.
 */
class ReleaseAfterAwaitCoroutine(
  @JvmField val `$default`: RectSource,
  completion: Continuation<Any?>?,
  @JvmField val `$mode`: Int,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
  @JvmField
  var label: Int = 0

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val mode = this.`$mode`
    val unit = Unit
    val scope = p1 as CoroutineScope?
    val completion = p2 as Continuation<Any?>?
    when (mode) {
      0 -> return (create(completion, scope) as ReleaseAfterAwaitCoroutine).invokeSuspend(unit)
      else -> return (create(completion, scope) as ReleaseAfterAwaitCoroutine).invokeSuspend(unit)
    }
  }

  /**
   * Copies keep $default and the mode; the scope value is dropped because neither branch of
   * invokeSuspend uses it.
   */
  override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
    when (`$mode`) {
      0 -> return ReleaseAfterAwaitCoroutine(`$default`, completion, 0)
      else -> return ReleaseAfterAwaitCoroutine(`$default`, completion, 1)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val mode = this.`$mode`
    val unit = Unit
    val release = this.`$default`
    when (mode) {
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            // Any label besides 0 and 1 reports an illegal state and returns null.
            ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // Rethrows a failure from the block before $default is called, so a failed block skips
          // the release.
          ResultHelper.throwIfError(result)
        } else {
          ResultHelper.throwIfError(result)
          val defaultDispatcher: CoroutineDispatcher = Dispatchers.defaultDispatcher
          val dispatcher = Dispatcher2.INSTANCE
          val block = DispatchedBlock(2, null, 4)
          this.label = 1
          if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
            return suspended
          }
        }
        // Reached both when withContext finished without suspending and after a resume with label
        // 1.
        release.invoke()
        return unit
      }
      else -> {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultHelper.throwIfError(result)
        } else {
          ResultHelper.throwIfError(result)
          val defaultDispatcher: CoroutineDispatcher = Dispatchers.defaultDispatcher
          val dispatcher = Dispatcher2.INSTANCE
          val block = DispatchedBlock(2, null, 5)
          this.label = 1
          if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
            return suspended
          }
        }
        release.invoke()
        return unit
      }
    }
  }
}
