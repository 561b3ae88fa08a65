package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Work items queued to run later off the main thread (CoroutineStateMachine kind 20 runs them on
 * the background dispatcher when any are pending).
 */
class PendingWork {
    private val queue = ConcurrentLinkedQueue<Runnable>()

    /** The number of queued items not yet run. */
    val pendingCount: Int
        get() = queue.size

    fun add(work: Runnable) {
        queue.add(work)
    }

    /** Runs the queued items in order, including any queued while they run. */
    fun runPending() {
        while (true) {
            val work = queue.poll() ?: return
            work.run()
        }
    }
}
