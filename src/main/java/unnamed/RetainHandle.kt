package unnamed

/** A reference count: retain adds a holder, release drops one; held while the count is above 0. */
class RetainHandle {
    @Volatile
    var count: Int = 0
        private set

    @Synchronized
    fun retain() {
        count++
    }

    @Synchronized
    fun release() {
        if (count > 0) count--
    }

    val isHeld: Boolean
        get() = count > 0
}
