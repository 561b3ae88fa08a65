package unnamed

import kotlin.coroutines.Continuation

/** Calls into the handlers of ChunkDispatcher. */
object HandlerCalls {
    /** handler.handle(bounds, continuation); an empty slot (null) does nothing and gives Unit. */
    @JvmStatic
    fun handle(handler: ChunkHandler?, bounds: Function0<Any?>, continuation: Continuation<*>): Any? =
        handler?.handle(bounds, continuation) ?: Unit
}
