package unnamed

import kotlin.coroutines.CoroutineContext

/** The key of an element of a coroutine context (the frame clock's is weighterKeyB). */
interface ContextKey : CoroutineContext.Key<CoroutineContext.Element>
