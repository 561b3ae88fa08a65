package unnamed

import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

/**
 * A cancellable continuation of one suspension, for hand-written state machines: made around the
 * (intercepted) frame with a resume mode, made cancellable by initCancellability, handed to whoever
 * resumes it, and asked for getResult (the value when already resumed, else COROUTINE_SUSPENDED).
 * The work is done by [rl].
 */
class CancellableContinuationImpl(mode: Int, delegate: Continuation<Any?>) : kotlin.coroutines.Continuation<Any?> {
    private val inner = rl(mode, delegate)

    override val context get() = inner.context

    /** Cancels this continuation when the job of its context is cancelled. */
    fun initCancellability() = inner.u()

    /** The outcome when already resumed, else COROUTINE_SUSPENDED. */
    fun getResult(): Any? = inner.t()

    override fun resumeWith(result: Result<Any?>) = inner.resumeWith(result)

    /** Resumes with a plain value (a FailureResult resumes with its error). */
    @JvmName("resumeWithValue")
    fun resumeWith(value: Any?) = inner.i(value)

    /** Cancels: the cancellation handlers run and a suspended caller resumes with cause. */
    fun cancel(cause: Throwable?) = inner.cancel(cause ?: CancellationException("Continuation<Any?> cancelled"))

    /** Runs handler (a function of the cause) when this continuation is cancelled. */
    @Suppress("UNCHECKED_CAST")
    fun invokeOnCancellation(handler: Any?) {
        val wrapper = nl(1)
        wrapper.b = { cause -> (handler as Function1<Any?, Any?>).invoke(cause) }
        inner.x(wrapper)
    }
}
