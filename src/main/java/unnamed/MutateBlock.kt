package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * The body of a mutation, run in a coroutine scope (a suspend function of the scope): it becomes
 * the current mutation of mutex with priority (interrupting a lower or equal one), waits for the
 * mutex's lock and runs block with receiver, then stops being current.
 */
class MutateBlock(
    @JvmField val priority: MutatePriority,
    @JvmField val mutex: GuardedMutex,
    @JvmField val block: SuspendFunction2,
    @JvmField val receiver: Any?,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>) { mutate(scope as CoroutineScope) }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job] ?: throw IllegalStateException("mutation without a job")
        val mutation = MutationRecord(priority, job)
        GuardedMutex.install(mutex, mutation)
        return mutex.lock.withLock {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.apply(receiver, it) }
            } finally {
                mutex.current.compareAndSet(mutation, null)
            }
        }
    }
}
