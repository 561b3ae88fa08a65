package unnamed

import kotlin.coroutines.Continuation

/** delay for hand-written state machines. */
object Delays {
    @JvmStatic
    fun delayFor(millis: Long, continuation: Continuation<Any?>): Any? = CoroutineBuilders.delay(millis, continuation)

    /**
     * Suspends the caller for millis milliseconds (kotlinx's delay), for suspend functions.
     * AnimationLauncher and ScheduleUpdateSuspend call it under the host name CoroutineScopeFactory.
     */
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /**
     * coroutineScope(block) for suspend functions (ControllerLauncher calls it under the host name
     * CoroutineScopeFactory): block, a suspend lambda of its scope, runs in a child scope.
     */
    @JvmStatic
    suspend fun coroutineScope(block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
