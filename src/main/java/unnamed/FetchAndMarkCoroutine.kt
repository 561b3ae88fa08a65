/*
 * Waits for a SelectionController to be ready, then passes its current selection text and packed
 * range to the controller's action handler, running on the handler's context. After that it sets
 * isHandled. Label 1 marks the wait and label 2 the handler task. isHandled is also set when there
 * is no selection, no handler or nothing to act on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Waits for the controller, runs the action handler on the current non-empty selection and then
 * marks the controller as handled.
 */
class FetchAndMarkCoroutine(@JvmField val `$this`: SelectionController, completion: Continuation<Any?>?) : SuspendLambdaBase(1, completion), Lambda1 {
  @JvmField
  var label: Int = 0

  override fun invoke(p1: Any?): Any? {
    val completion = p1 as Continuation<Any?>?
    return FetchAndMarkCoroutine(`$this`, completion).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val label = this.label
    val unit = Unit
    val controller = `$this`
    if (label != 0) {
      if (label != 1) {
        if (label == 2) {
          ResultHelper.throwIfError(result)
          // Resumed after the handler task finished.
          controller.isHandled = true
          return unit
        }
        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      ResultHelper.throwIfError(result)
    } else {
      ResultHelper.throwIfError(result)
      this.label = 1
      if (controller.awaitReady(this) === suspended) {
        return suspended
      }
    }
    val selection = SelectionController.currentSelection(controller)
    if (selection != null) {
      val text = selection.first as String
      val range = (selection.second as PackedRange).packedValue
      val handler = controller.actionHandler
      if (handler != null) {
        this.label = 2
        val outcome: Any?
        if (text.length == 0 || PackedRange.isEmpty(range)) {
          outcome = unit
        } else {
          val task = RangeTask(range, null, handler, text)
          outcome = CoroutineBuilders.withContext(handler.context, HandlerTask(handler, task, null, 15), this)
        }
        // Same as outcome === suspended: any outcome that completed is replaced by Unit.
        if ((if (outcome !== suspended) unit else outcome) === suspended) {
          return suspended
        }
      }
    }
    controller.isHandled = true
    return unit
  }
}
