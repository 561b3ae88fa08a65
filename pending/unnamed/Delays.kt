package unnamed

/** delay for hand-written state machines. */
object Delays {
    @JvmStatic
    fun delayFor(millis: Long, continuation: Continuation): Any? = CoroutineBuilders.delay(millis, continuation)
}
