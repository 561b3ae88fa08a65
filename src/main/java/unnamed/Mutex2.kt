package unnamed

/**
 * A gate that frame waits pass once it is open (a latch): [isOpen] and the suspended waiters
 * ([awaiters], continuations) are read and changed under [lock]. A closed gate holds its waiters
 * until it opens; a cancelled waiter leaves the list (CancellationHandler kind 8).
 */
class Mutex2 {
    @JvmField val lock: Any = Any()
    @JvmField var isOpen: Boolean = true
    @JvmField var awaiters: ArrayList<Any?> = ArrayList()
}
