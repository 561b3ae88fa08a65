package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of background (blocking) work. */
object BackgroundDispatcher {
    @JvmField val shared: CoroutineDispatcher = Dispatchers.IO
    @JvmField val instance: CoroutineDispatcher = shared
}
