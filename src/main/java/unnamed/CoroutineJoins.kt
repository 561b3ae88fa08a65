package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/*
 * The obfuscated build's names for kotlin.coroutines and kotlinx.coroutines classes, as the Kotlin
 * files use them, and the short members they call on them.
 */

/** A failed result (see ResultHelper). */
typealias ln1 = FailureResult

/** The empty coroutine context, read as d. */
object u40 {
    @JvmField
    val d: CoroutineContext = EmptyCoroutineContext
}

/** Result.exceptionOrNull: the error of a failed result, or null. */
object mn1 {
    @JvmStatic
    fun a(result: Any?): Throwable? = ResultHelper.exceptionOrNull(result)
}

/** CoroutineScope.coroutineContext. */
fun CoroutineScope.g(): CoroutineContext = coroutineContext

/**
 * CoroutineContext.fold with the operation first: folds the elements into initial, left to right,
 * with operation (a two-argument function of accumulator and element).
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.q(operation: Any?, initial: Any?): Any? =
    fold(initial) { accumulated, element -> (operation as Function2<Any?, Any?, Any?>).invoke(accumulated, element) }

/**
 * Two-argument lambdas over coroutine contexts, by kind. Kind 24 adds an element to the context
 * folded so far (the step of CoroutineContext.plus).
 */
class ar(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        24 -> (first as CoroutineContext) + (second as CoroutineContext.Element)
        else -> throw IllegalArgumentException("Unknown lambda kind $kind")
    }
}

/**
 * Base of the suspend lambdas written against the obfuscated names: p makes a fresh copy bound to
 * a completion and an argument (create), r runs the body (invokeSuspend).
 */
abstract class p02(arity: Int, completion: Continuation<*>?) : SuspendLambdaBase(arity, completion) {
    /** A fresh copy bound to completion and value; lambdas that are only invoked directly need none. */
    open fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("p(Continuation, Object) has not been overridden")

    abstract fun r(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        p(completion as Continuation<Any?>?, value)

    override fun invokeSuspend(result: Any?): Any? = r(result)
}

/** A continuation dispatched through a coroutine dispatcher. */
typealias mz = DispatchedContinuation
