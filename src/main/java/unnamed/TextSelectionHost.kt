package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.yield

/**
 * A text selection and the sink its selected text is handed to (TimedRetryCoroutine variant 2):
 * [selection] is the current selection, or null when nothing is selected; [textSink] takes the
 * text, or is null when nothing takes it.
 */
class TextSelectionHost {
    /** A selection: its text (a String) and its range (a PackedRange). */
    class Selection(@JvmField val text: Any?, @JvmField val range: Any?)

    @JvmField
    var selection: Selection? = null

    @JvmField
    var textSink: TextSink? = null

    /**
     * Lets the work already queued on the caller's dispatcher run before the selection is read,
     * so a selection change made just before the hand-off is seen. From a frame that passes its
     * continuation: Unit or COROUTINE_SUSPENDED.
     */
    fun prepare(continuation: Continuation<Any?>): Any? = callSuspending(continuation) { yield() }

    companion object {
        /** The current selection of host, or null. */
        @JvmStatic
        fun currentSelection(host: TextSelectionHost): Selection? = host.selection
    }
}
