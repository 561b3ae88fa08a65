package unnamed

import kotlinx.coroutines.Job

/** A running mutation of a [GuardedMutex]: its priority and the job that runs it. */
class MutationRecord(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    /** Whether this mutation may interrupt other (same or higher priority). */
    fun canInterrupt(other: MutationRecord): Boolean = priority.compareTo(other.priority) >= 0

    /** Cancels the job of this mutation. */
    fun cancel() {
        job.cancel(MutationInterruptedException())
    }

    /** The cause a mutation is cancelled with when a newer one replaces it. */
    class MutationInterruptedException : java.util.concurrent.CancellationException("Mutation interrupted")
}
