package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The main-thread dispatcher (the one the recomposer runs on), as CacheLoadingJob names it. */
object MainDispatcherHolder {
    @JvmField
    val main: CoroutineDispatcher = Recomposer.MAIN_DISPATCHER
}
