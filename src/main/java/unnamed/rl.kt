package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * A cancellable continuation of one suspension (suspendCancellableCoroutine written out): the
 * suspending code makes it around its own (intercepted) frame, hands it to whoever resumes it and
 * returns t(). When it is resumed before t() runs, t() returns the value at once; else t() returns
 * COROUTINE_SUSPENDED and the resume resumes delegate. After u() the job of the context cancels it:
 * its cancel handlers (x) run and delegate resumes with the cancellation.
 *
 * decision (updater i) is [UNDECIDED], [SUSPENDED] or [RESUMED]; state (updater j) is [x2.a]
 * while active, then the outcome: a value, a FailureResult, or a [wp] that records a cancellation.
 */
open class rl(@JvmField val mode: Int, @JvmField val delegate: Continuation<Any?>) : Continuation<Any?> {
    @Volatile
    @JvmField
    var decision: Any? = UNDECIDED

    @Volatile
    @JvmField
    var state: Any? = x2.a

    private val handlers = ArrayList<nl>()
    private var jobHandle: DisposableHandle? = null

    override val context: CoroutineContext
        get() = delegate.context

    /** Makes this continuation cancelled with the job of its context. */
    fun u() {
        val job = context[Job] ?: return
        jobHandle = job.invokeOnCompletion { cause ->
            if (cause != null) cancel(cause)
        }
    }

    /** The outcome when already resumed, else COROUTINE_SUSPENDED (the resume will come later). */
    fun t(): Any? {
        if (decide(SUSPENDED)) {
            return COROUTINE_SUSPENDED
        }
        val outcome = state
        if (outcome is wp && outcome.d != null) {
            throw outcome.d
        }
        ResultHelper.throwIfError(outcome)
        return outcome
    }

    /** Resumes with value (a FailureResult resumes with its error). */
    fun i(value: Any?) {
        val error = ResultHelper.exceptionOrNull(value)
        resumeWith(if (error != null) Result.failure(error) else Result.success(value))
    }

    override fun resumeWith(result: Result<Any?>) {
        val outcome = result.fold({ it }, { FailureResult(it) })
        if (!j.compareAndSet(this, x2.a, outcome)) {
            // Already resumed or cancelled: a late resume is dropped.
            return
        }
        q()
        complete(result)
    }

    /** Cancels: the state records cause, the handlers run and a suspended caller resumes with it. */
    fun cancel(cause: Throwable) {
        if (!j.compareAndSet(this, x2.a, wp(null, cause))) {
            return
        }
        q()
        for (handler in synchronized(handlers) { ArrayList(handlers) }) {
            handler.invoke(cause)
        }
        complete(Result.failure(cause))
    }

    /** Runs handler when this continuation is cancelled (at once when it already is). */
    fun x(handler: nl) {
        val current = synchronized(handlers) {
            state.also { if (it !is wp || it.d == null) handlers.add(handler) }
        }
        if (current is wp && current.d != null) {
            handler.invoke(current.d)
            return
        }
    }

    /** The name of this kind of continuation, as toString shows it. */
    open fun name(): String = "CancellableContinuation"

    /** The cause this continuation is cancelled with when parentJob, the job it waits in, is cancelled. */
    open fun getFailure(parentJob: Deferred): Throwable = parentJob.cancellationCause

    override fun toString(): String = "${name()}($delegate)"

    /** Stops listening to the job of the context. */
    fun q() {
        jobHandle?.dispose()
        jobHandle = null
    }

    private fun complete(result: Result<Any?>) {
        if (!decide(RESUMED)) {
            // The caller has already returned COROUTINE_SUSPENDED: resume it.
            delegate.resumeWith(result)
        }
    }

    /**
     * Resumes with value right here, on the calling thread (a frame callback of the main looper
     * resumes this way), without dispatching through dispatcher again.
     */
    fun D(dispatcher: Any?, value: Any?) {
        i(value)
    }

    /** Moves decision from undecided to to; false when already decided. Compares by value (set may box anew). */
    private fun decide(to: Int): Boolean {
        while (true) {
            val current = decision
            if (current != UNDECIDED) return false
            if (i.compareAndSet(this, current, to)) return true
        }
    }

    companion object {
        const val UNDECIDED = 536870911
        const val SUSPENDED = 1
        const val RESUMED = 2

        @JvmField
        val i: AtomicReferenceFieldUpdater<rl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(rl::class.java, Any::class.java, "decision")

        @JvmField
        val j: AtomicReferenceFieldUpdater<rl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(rl::class.java, Any::class.java, "state")
    }
}

/** The active state of a cancellable continuation, read as a. */
object x2 {
    @JvmField
    val a: Any = Any()
}

/** A completed state of a cancellable continuation: its result, and d, the cancellation cause. */
class wp(@JvmField val result: Any?, @JvmField val d: Throwable?)

/** Handler wrappers by kind; kind 1 calls the handler b with the cancellation cause. */
class nl(@JvmField val kind: Int) {
    @JvmField
    var b: ((Throwable?) -> Unit)? = null

    fun invoke(cause: Throwable?) {
        b?.invoke(cause)
    }
}
