package unnamed

/** Starting a block in a nested scope at once, on the calling thread. */
object UndispatchedStart {
    /**
     * Runs block (a suspend lambda of the scope) in a nested scope of scope's caller, which it
     * also receives: its result, or COROUTINE_SUSPENDED when it suspended (the caller is resumed
     * when it completes).
     */
    @JvmStatic
    fun startOrReturn(scope: ScopedCoroutine, receiver: Any?, block: Any?): Any? =
        CoroutineBuilders.coroutineScope(block as Function2<*, *, *>, scope.continuation)
}
