package unnamed

/** The monotonic clock in nanoseconds (the time base of frame times). */
object Clocks {
    @JvmStatic
    fun now(): Long = System.nanoTime()
}
