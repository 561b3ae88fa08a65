/*
 * Resumes a wrapped continuation in one of two ways: it hands itself to a dispatcher, or it runs
 * the resumption inline on the current thread's event loop. i chooses the path. The shared result
 * field carries state from i to the dispatched run. j hands that state back once and resets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DispatchedContinuation extends oz implements jv, Continuation {
    private volatile Object _reusableCancellableContinuation$volatile;
    public xt continuation;
    public Object countOrElement;
    public Object result;
    public zu dispatcher;
    public static final AtomicReferenceFieldUpdater reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");

    @Override // unnamed.oz
    public final Continuation c() {
        return this;
    }

    @Override // unnamed.jv
    public final jv d() {
        xt continuationBase = this.continuation;
        if (continuationBase instanceof jv) {
            return (jv) continuationBase;
        }
        return null;
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext e() {
        return this.continuation.e();
    }

    @Override // kotlin.coroutines.Continuation
    public final void i(Object result) {
        Object state;
        // A failed result is wrapped as CompletedExceptionally, so the dispatched path stores a
        // uniform state. The inline path still passes the raw result to the delegate.
        Throwable exception = mn1.a(result);
        if (exception == null) {
            state = result;
        } else {
            state = new CompletedExceptionally(exception, false);
        }
        zu zuVar = this.dispatcher;
        xt delegate = this.continuation;
        if (zuVar.g(delegate.e())) {
            this.result = state;
            this.f = 0;
            zuVar.e(delegate.e(), this);
            return;
        }
        UnconfinedEventLoop eventLoop = ThreadEventLoop.a();
        // When f is at least 2^32, an inline loop is already active on this thread. The
        // continuation is then queued with l instead of nesting another resumption on the stack.
        if (eventLoop.f >= 4294967296L) {
            this.result = state;
            this.f = 0;
            eventLoop.l(this);
            return;
        }
        // This m(true) is balanced by exactly one k(true) on every exit below, including when h
        // itself throws.
        eventLoop.m(true);
        try {
            CoroutineContext context = delegate.e();
            Object oldState = wg2.V(context, this.countOrElement);
            try {
                delegate.i(result);
            } finally {
                wg2.N(context, oldState);
            }
            // Drains any work queued by nested resumptions before the loop is released.
            while (eventLoop.t()) {
            }
        } catch (Throwable failure) {
            try {
                h(failure);
            } catch (Throwable rethrown) {
                eventLoop.k(true);
                throw rethrown;
            }
        }
        eventLoop.k(true);
    }

    @Override // unnamed.oz
    public final Object j() {
        Object obj = this.result;
        // Resets result to the iy0.B marker, so a second call returns the marker rather than the
        // same state again.
        this.result = iy0.B;
        return obj;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + jw.i0(this.continuation) + ']';
    }

    public DispatchedContinuation(int i) {
        super(i);
    }
}
