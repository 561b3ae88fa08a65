package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Handles requests in the order they are sent to [requests], one at a time, by handing them to
 * [target]. The coroutine that does so (CoroutineLambda kind 18) is [activeJob] while it runs.
 */
class RequestProcessor(@JvmField val target: ProcessTarget?) {
    @JvmField
    val requests = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    var activeJob: Job? = null

    companion object {
        /** Hands request to target (nothing happens without a target), from a frame that passes its continuation. */
        @JvmStatic
        fun handle(owner: RequestProcessor?, target: ProcessTarget?, request: Any?, continuation: Continuation<*>): Any? =
            callSuspending(continuation) {
                target?.process(request)
                Unit
            }
    }
}
