package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Keys of coroutine context elements. */
object ContextKeys {
    /** The job of a coroutine. */
    @JvmField
    val CALLBACK: CoroutineContext.Key<Job> = Job
}
