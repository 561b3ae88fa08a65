/*
 * Calls each handler of a handler table in turn with one FrameState, as a suspending loop. The
 * first call snapshots the table's content and size. Before each handler call, the state, array,
 * index and count are saved in a ChunkDispatchFrame with label 1. A resumed call reloads them and
 * goes on with the next handler instead of starting over.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Hands a [FrameState] to every handler of [handlerTable] in order, suspending between them.
 */
class ChunkDispatcher {
  @JvmField
  var handlerTable: HandlerTable? = null

  fun dispatch(state: FrameState?, continuation: AnyContinuation?): Any? {
    // Reuse the frame when this call resumes an earlier suspension of this method.
    val frame: ChunkDispatchFrame = if (continuation is ChunkDispatchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
      // The sign bit flags a resumed call; removing it leaves the stored label for the branches
      // below.
      continuation.label = continuation.label - Int.MIN_VALUE
      continuation
    } else {
      ChunkDispatchFrame(this, continuation)
    }
    val result = frame.result
    val suspended = COROUTINE_SUSPENDED
    val label = frame.label
    val count: Int
    val items: Array<Any?>
    val current: FrameState?
    var index: Int
    if (label != 0) {
      if (label != 1) {
        ContinuationErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      count = frame.count
      val previousIndex = frame.index
      items = frame.items
      current = frame.state
      ResultHelper.throwIfError(result)
      // A suspension at index 2 resumes at index 3, using the saved snapshot rather than reading
      // the table again.
      index = previousIndex + 1
    } else {
      ResultHelper.throwIfError(result)
      val table = this.handlerTable
      // handlerTable must be set before the first call; an empty table gives count 0 and an
      // immediate Unit.
      items = table!!.content
      count = table.size
      current = state
      index = 0
    }
    while (index < count) {
      val handler = items[index] as ChunkHandler?
      val callback = FrameCallback(4)
      callback.value = current
      VarHandle.storeStoreFence()
      frame.state = current
      frame.items = items
      frame.index = index
      frame.count = count
      frame.label = 1
      if (HandlerCalls.handle(handler, callback, frame) === suspended) {
        return suspended
      }
      index++
    }
    return Unit
  }
}
