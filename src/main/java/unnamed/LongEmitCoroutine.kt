/*
 * A two-argument suspend lambda whose behaviour depends on $mode, which is fixed by the
 * constructor used. Each invoke builds a fresh instance through create and runs its first step at
 * once. invokeSuspend makes one handler call with label 1. It returns the suspension marker if the
 * handler suspends, and Unit once the handler completes, ignoring the handler's own value. On
 * resume it only rethrows errors, since nothing follows the call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Coroutine body with two modes: mode 0 hands the timestamp of a [FlowHolder] to its handler,
 * mode 1 hands the timestamp and an adapted [ValueSupplier2] to a three-argument handler.
 */
class LongEmitCoroutine : SuspendLambdaBase, SuspendFunction2 {
  @JvmField
  var label: Int = 0

  @JvmField
  val `$mode`: Int

  /**
   * Mode 0 keeps the CoroutineScope passed to create here; mode 1 keeps the SuspendFunction3
   * handler.
   */
  @JvmField
  var `L$0`: Any? = null

  @JvmField
  val timestamp: Long

  @JvmField
  val source: Any?

  constructor(handler: SuspendFunction3, timestamp: Long, supplier: ValueSupplier2, completion: Continuation<Any?>?) : super(2, completion) {
    `$mode` = 1
    this.`L$0` = handler
    this.timestamp = timestamp
    this.source = supplier
  }

  /**
   * Mode 1 as TouchTracker starts it: [handler] gets the gesture's id and a supplier of the
   * events sent to [channel] (consumed as a flow).
   */
  constructor(handler: ComposableFunction3, timestamp: Long, channel: ReceiveChannel<Any?>, completion: Continuation<Any?>?) : this(
    { id: Any?, events: Any?, continuation: Any? -> handler.invoke(id, events, continuation) },
    timestamp,
    ValueSupplier2 { channel.consumeAsFlow() },
    completion,
  )

  /**
   * In mode 0, L$0 stays null until create fills it with the scope.
   */
  constructor(holder: FlowHolder, timestamp: Long, completion: Continuation<Any?>?) : super(2, completion) {
    `$mode` = 0
    this.source = holder
    this.timestamp = timestamp
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val mode = this.`$mode`
    val unit = Unit
    val scope = p1 as CoroutineScope?
    val completion = p2 as Continuation<Any?>?
    when (mode) {
      // Both branches are identical; the mode only matters inside create and invokeSuspend.
      0 -> return (create(completion, scope) as LongEmitCoroutine).invokeSuspend(unit)
      else -> return (create(completion, scope) as LongEmitCoroutine).invokeSuspend(unit)
    }
  }

  /**
   * Mode 0 stores the scope argument in the copy's L$0 so invokeSuspend can pass it to the
   * holder's handler; mode 1 ignores the argument and carries the handler over.
   */
  override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
    val mode = this.`$mode`
    val source = this.source
    when (mode) {
      0 -> {
        val coroutine = LongEmitCoroutine(source as FlowHolder, timestamp, completion)
        coroutine.`L$0` = value
        return coroutine
      }
      else -> return LongEmitCoroutine(this.`L$0` as SuspendFunction3, timestamp, source as ValueSupplier2, completion)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val mode = this.`$mode`
    var outcome: Any? = Unit
    val source = this.source
    val timestamp = this.timestamp
    when (mode) {
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
          if (label == 1) {
            ResultHelper.throwIfError(result)
          } else {
            // Any label other than 0 or 1 reports an illegal state and yields null.
            ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultHelper.throwIfError(result)
          val scope = this.`L$0` as CoroutineScope?
          val handler = (source as FlowHolder).handler
          val value = Flag.box(timestamp)
          this.label = 1
          if (handler.invoke(scope, value, this) === suspended) {
            outcome = suspended
          }
        }
        // Unit when the handler returned without suspending.
        return outcome
      }
      else -> {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
          if (label == 1) {
            ResultHelper.throwIfError(result)
          } else {
            ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultHelper.throwIfError(result)
          val handler = this.`L$0` as SuspendFunction3
          // Boxed to a Long and handed to the three-argument handler together with the supplier
          // wrapped in SourceAdapter.
          val boxedTimestamp: Any = timestamp
          val supplier = source as ValueSupplier2
          val adapter = SourceAdapter(supplier)
          this.label = 1
          if (handler.invoke(boxedTimestamp, adapter, this) === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
    }
  }
}
