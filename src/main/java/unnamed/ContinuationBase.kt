package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation

/**
 * One frame of a suspended call, run under kotlin.coroutines and kotlinx.coroutines. The
 * program's hand-written continuations (and [SuspendLambdaBase]) extend it; each keeps its label
 * and locals in fields and re-enters its suspend body from [invokeSuspend].
 *
 * [resumeWith] hands the result to [invokeSuspend]. A failure arrives from the library as
 * kotlin's failed Result and is passed on as the program's [FailureResult], which the bodies
 * rethrow with throwIfError. When [invokeSuspend] returns a value (anything but
 * COROUTINE_SUSPENDED) the completion is resumed with it, walking up the program's own frames in
 * a loop; an exception thrown by a body resumes the completion with that failure.
 *
 * kotlinx.coroutines only intercepts kotlin's own frame class, so a resume is first moved to the
 * frame's dispatcher when that dispatcher asks for it: a body always continues on its
 * coroutine's thread, whichever thread resumed it.
 *
 * Written in Kotlin because Kotlin subclasses must see [resumeWith] implemented with its Result
 * parameter.
 */
abstract class ContinuationBase(completion: kotlin.coroutines.Continuation<*>?) : kotlin.coroutines.Continuation<Any?> {
    /** The caller's frame, resumed with this frame's outcome. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val completion: kotlin.coroutines.Continuation<Any?>? = completion as kotlin.coroutines.Continuation<Any?>?

    private var intercepted: kotlin.coroutines.Continuation<Any?>? = null

    /** Runs the body from its current label; returns COROUTINE_SUSPENDED or the outcome. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** This frame wrapped by its context's interceptor (its dispatcher); made once. */
    fun intercepted(): kotlin.coroutines.Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }

    final override fun resumeWith(result: Result<Any?>) {
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(result) })
        } else {
            run(result)
        }
    }

    private fun run(result: Result<Any?>) {
        var frame = this
        var value: Any? = result.fold({ it }, { FailureResult(it) })
        while (true) {
            val caller = frame.completion
            val outcome: Result<Any?> = try {
                val returned = frame.invokeSuspend(value)
                if (returned === COROUTINE_SUSPENDED) return
                Result.success(returned)
            } catch (error: Throwable) {
                Result.failure(error)
            }
            if (caller is ContinuationBase) {
                frame = caller
                value = outcome.fold({ it }, { FailureResult(it) })
            } else {
                caller?.resumeWith(outcome)
                return
            }
        }
    }
}
