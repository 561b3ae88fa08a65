package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.CoroutineContext

/** A suspend lambda of one argument (its continuation), as FetchAndMarkCoroutine implements it. */
typealias Lambda1 = Function1<Any?, Any?>

/**
 * A text selection that an action runs on once the selection is ready (FetchAndMarkCoroutine):
 * the text and its selected range, the action (actionHandler, run in its context), whether the
 * action has been handled, and [ready], completed once the selection may be read.
 */
class SelectionController {
    @JvmField var text: String = ""
    @JvmField var selection: PackedRange = PackedRange(0L)
    @JvmField var actionHandler: SelectionAction? = null
    @JvmField var isHandled: Boolean = false
    @JvmField val ready = CompletableDeferred<Unit>()

    /** Waits until the selection is ready; the frame form. */
    fun awaitReady(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { ready.await() }

    companion object {
        /** The text and its selected range (a PackedRange), or null while there is no text. */
        @JvmStatic
        fun currentSelection(controller: SelectionController): Pair<Any?, Any?>? =
            if (controller.text.isEmpty()) null else Pair(controller.text, controller.selection)
    }
}

/** An action on selected text: [action] gets the selected part of the text, run in [context]. */
class SelectionAction(@JvmField val context: CoroutineContext, @JvmField val action: ActionCallback)

/** Runs a selection's action on the selected part of [text] (the packed [range]). */
class RangeTask(
    @JvmField val range: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val handler: SelectionAction,
    @JvmField val text: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val start = (range shr 32).toInt()
        val end = range.toInt()
        handler.action.invoke(text.substring(minOf(start, end), maxOf(start, end)))
    }
}

/**
 * Kind 15: runs [task] (a RangeTask) for [handler], in the context withContext gives it; a suspend
 * lambda of the scope as withContext takes one (invoked with the scope and its continuation).
 */
class HandlerTask(
    @JvmField val handler: SelectionAction,
    @JvmField val task: RangeTask,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as kotlin.coroutines.Continuation<*>) { task.invoke() }
}
