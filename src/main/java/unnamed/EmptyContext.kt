package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The empty coroutine context, read as instance. */
object EmptyContext {
    @JvmField val instance: CoroutineContext = EmptyCoroutineContext
}
