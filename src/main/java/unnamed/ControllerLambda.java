/*
 * Small coroutine body bound to a DelegatingDensity. Variant 0 raises the controller's isCancelled
 * flag and variant 1 raises its isPending flag. Either one then cancels the controller's flow lock
 * if that lock is still active. apply builds a fresh copy through create and runs its
 * invokeSuspend at once with Unit, so no path ever suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ControllerLambda extends SuspendLambdaBase implements FreezeCallback {
    public final DelegatingDensity controller;
    /**
     * 0 selects the isCancelled path; create turns every other value into 1, the isPending path.
     */
    public final int variant;

    public ControllerLambda(DelegatingDensity delayedRemovalController, Continuation continuation, int i) {
        // Arity 2 matches apply's two arguments, the scope and the continuation.
        super(2, continuation);
        this.variant = i;
        this.controller = delayedRemovalController;
    }

    @Override
    public final Object apply(Object coroutineScope, Object continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        TaskScope scope = (TaskScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        // Both branches act alike: the new instance's result is dropped and Unit is returned, so
        // this object is never changed and can be reused.
        switch (variant) {
            case 0:
                ((ControllerLambda) create(continuation2, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ControllerLambda) create(continuation2, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int i = this.variant;
        DelegatingDensity delayedRemovalController = this.controller;
        switch (i) {
            case 0:
                return new ControllerLambda(delayedRemovalController, continuation, 0);
            default:
                return new ControllerLambda(delayedRemovalController, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DelegatingDensity delayedRemovalController = this.controller;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here, before the flag or the lock is touched.
                ComposeHelpersKt.throwIfError(obj);
                delayedRemovalController.isCancelled = true;
                SuspendLock task = delayedRemovalController.flow;
                // The isActive check skips cancel on a lock that has already finished or been
                // cancelled; cancel is given no cause.
                if (task.isActive()) {
                    task.cancel(null);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfError(obj);
                delayedRemovalController.isPending = true;
                SuspendLock task2 = delayedRemovalController.flow;
                if (task2.isActive()) {
                    task2.cancel(null);
                }
                return unit;
        }
    }
}
