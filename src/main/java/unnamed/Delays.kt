package unnamed

/** delay for hand-written state machines. */
object Delays {
    @JvmStatic
    fun delayFor(millis: Long, continuation: Continuation): Any? = CoroutineBuilders.delay(millis, continuation)

    /**
     * Suspends the caller for millis milliseconds (kotlinx's delay), for suspend functions.
     * AnimationLauncher and ScheduleUpdateSuspend call it under the host name CoroutineScopeFactory.
     */
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
