package unnamed

import kotlinx.coroutines.Job

/** A running mutation of a [GuardedMutex]: its priority and the job that runs it. */
class MutationRecord(@JvmField val priority: MutatePriority, @JvmField var job: Job) {
    /**
     * A mutation of default priority whose job is set before it is installed (runMutation); until
     * then its job is a new one that runs nothing.
     */
    constructor() : this(MutatePriority.Default, Job())

    /** Whether this mutation may interrupt other (same or higher priority). */
    fun canInterrupt(other: MutationRecord): Boolean = priority.compareTo(other.priority) >= 0

    /** Cancels the job of this mutation. */
    fun cancel() {
        job.cancel(MutationInterruptedException())
    }

    /** The cause a mutation is cancelled with when a newer one replaces it. */
    class MutationInterruptedException(message: String) : java.util.concurrent.CancellationException(message) {
        constructor() : this("Mutation interrupted")

        /** With its message and the kind (1) the obfuscated build's merged exception class passes. */
        constructor(message: String, @Suppress("UNUSED_PARAMETER") kind: Int) : this(message)
    }
}
