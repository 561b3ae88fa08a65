package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A result that arrives later. state is PENDING until complete is called once; it then holds the
 * value, or a CompletedExceptionally whose cause is the failure. await hands the value over at once
 * when it is there (throwing the cause of a failure), and otherwise suspends the caller until
 * complete resumes it.
 */
public class Deferred {
    public static final AtomicReferenceFieldUpdater<Deferred, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Deferred.class, Object.class, "state");

    /** The state of a deferred whose value has not arrived yet. */
    private static final Object PENDING = new Object();

    public volatile Object state = PENDING;

    /** The callers suspended in await, in the order they came. */
    private final List<Continuation> waiters = new ArrayList<>();

    /**
     * Sets the final state (a value, or a CompletedExceptionally) and resumes every waiting caller
     * with it. Only the first call counts; it returns false when the deferred was already complete.
     */
    public boolean complete(Object result) {
        List<Continuation> resumed;
        synchronized (this) {
            if (state != PENDING) {
                return false;
            }
            stateUpdater.set(this, result);
            resumed = new ArrayList<>(waiters);
            waiters.clear();
        }
        Object outcome = result instanceof CompletedExceptionally
                ? ResultKt.createFailure(((CompletedExceptionally) result).cause)
                : result;
        for (Continuation waiter : resumed) {
            waiter.resumeWith(outcome);
        }
        return true;
    }

    /**
     * The value, or COROUTINE_SUSPENDED after queueing continuation (the caller's Continuation)
     * until complete is called. continuation is typed Object so that Kotlin frames can pass
     * themselves (a Continuation last parameter would make this a suspend function to Kotlin).
     */
    public Object await(Object continuation) {
        Object current;
        synchronized (this) {
            current = state;
            if (current == PENDING) {
                waiters.add((Continuation) continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        if (current instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) current).cause;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
        return current;
    }

    /**
     * Why a caller waiting on this deferred stops: the cause of a failure (as a cancellation), or a
     * cancellation saying that the value is still to come or has already arrived.
     */
    public Throwable getCancellationCause() {
        Object current = state;
        if (current instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) current).cause;
            if (cause instanceof CancellationException) {
                return cause;
            }
            CancellationException cancellation = new CancellationException("Deferred failed");
            cancellation.initCause(cause);
            return cancellation;
        }
        return new CancellationException(current == PENDING ? "Deferred is still waiting for its value" : "Deferred has completed normally");
    }
}
