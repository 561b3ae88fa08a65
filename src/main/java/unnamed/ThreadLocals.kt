package unnamed

/** Per-thread slots of the runtime. */
object ThreadLocals {
    /** The current thread's LocalVector (made on first use by ComposeHelpersKt.currentLocalSet). */
    @JvmField
    val localVector: ThreadLocal<Any?> = ThreadLocal()
}
