package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

class DelayedAction(
    val source: Job,
    val sink: (Long?) -> Unit,
    val delayMs: Long?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** As TouchTracker launches it: the sink is a callback, and the completion of a suspend lambda is not needed. */
    constructor(source: Job, sink: ActionCallback, delayMs: Long?, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int) :
        this(source, { value: Long? -> sink.invoke(value); Unit }, delayMs, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            JobControl.r(source)
        } else {
            source.x()
        }
        // sink runs after either branch, and delayMs may be null.
        sink(delayMs)
    }
}
