package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * Mutual exclusion of the mutations of a state (a scroll, a drag): one runs at a time, and a new
 * one cancels the running one unless that has a higher priority (then the new one is cancelled).
 * current holds the running mutation; lock is held while a mutation's block runs.
 */
class GuardedMutex {
    @JvmField
    val current = AtomicReference<MutationRecord?>(null)

    @JvmField
    val lock = Mutex()

    companion object {
        /**
         * Makes mutation the current one of mutex, cancelling the one it replaces; throws a
         * CancellationException when the current one has a higher priority.
         */
        @JvmStatic
        fun install(mutex: GuardedMutex, mutation: MutationRecord) {
            while (true) {
                val old = mutex.current.get()
                if (old != null && !mutation.canInterrupt(old)) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (mutex.current.compareAndSet(old, mutation)) {
                    old?.cancel()
                    return
                }
            }
        }
    }
}
