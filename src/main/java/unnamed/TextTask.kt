package unnamed

import kotlin.coroutines.Continuation

/**
 * Hands text and its packed range to sink's action (the copy step of TimedRetryCoroutine variant
 * 2, run through ContextTask in the sink's context). completion is the slot of the lambda's
 * completion, always null at the call site.
 */
class TextTask(
    @JvmField val range: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val sink: TextSink,
    @JvmField val text: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        sink.action(text, range)
    }
}
