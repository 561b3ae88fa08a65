package unnamed

/**
 * A hand-written continuation frame under the obfuscated build's names: r runs the body again
 * from its label (invokeSuspend). See [ContinuationBase].
 */
abstract class xt(completion: kotlin.coroutines.Continuation<*>?) : ContinuationBase(completion) {
    abstract fun r(result: Any?): Any?

    override fun invokeSuspend(result: Any?): Any? = r(result)

    /** The context (getContext), under the short name the obfuscated call sites use. */
    fun e(): kotlin.coroutines.CoroutineContext = context

    /** Resumes with value; a failed result (FailureResult or kotlin's) resumes with its error. */
    fun i(value: Any?) {
        val error = ResultHelper.exceptionOrNull(value)
        resumeWith(if (error != null) Result.failure(error) else Result.success(value))
    }
}
