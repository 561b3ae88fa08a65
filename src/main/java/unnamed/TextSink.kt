package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Where a text selection hands its selected text (the copy step): [action] gets the text and the
 * packed range, and runs in [context] (TextTask run through ContextTask).
 */
class TextSink(
    @JvmField val context: CoroutineContext,
    @JvmField val action: suspend (String, Long) -> Unit,
)
