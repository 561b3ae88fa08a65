package unnamed

/** The per-gesture flags of a nested-scroll connection. */
object ScrollFlags {
    /** Lowers both flags (after a fling), so the next gesture starts afresh. */
    @JvmStatic
    fun reset(wasEnabled: MutableValue?, lastEnabled: MutableValue?) {
        wasEnabled?.value = false
        lastEnabled?.value = false
    }
}
