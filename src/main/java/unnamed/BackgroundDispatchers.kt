package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The io dispatcher. */
object BackgroundDispatchers {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
