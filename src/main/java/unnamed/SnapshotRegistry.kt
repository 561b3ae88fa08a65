package unnamed

/**
 * The global snapshot as the apply loop of SuspendTask kind 11 sees it. The runtime has no global
 * snapshot of its own: a state write applies at once and schedules the Recomposer, so the global
 * snapshot's modified entries are the Recomposer's pending compositions, and advancing it runs
 * them (the frame that recomposes them and notifies the change listeners).
 */
object SnapshotRegistry {
    /** Guards reading the modified entries. */
    @JvmField
    val lock = Any()

    @JvmField
    val globalSnapshot = GlobalSnapshot()

    /** Recomposes what is pending now on the main thread, or schedules that from another thread. */
    @JvmStatic
    fun advanceGlobal() {
        Recomposer.drainPending()
    }

    /** The global snapshot: its [modified] entries are the Recomposer's pending compositions. */
    class GlobalSnapshot {
        @JvmField
        val modified: Modified? = Modified()
    }

    class Modified {
        /** Whether any composition waits to be recomposed. */
        fun hasEntries(): Boolean = Recomposer.hasPending()
    }
}
