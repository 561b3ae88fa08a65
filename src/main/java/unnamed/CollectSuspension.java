/*
 * Two-step coroutine state machine that calls block with the stored receiver continuation and
 * itself, then returns the value it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectSuspension extends SuspendLambdaBase {
    public final Continuation context;
    public final FreezeCallback block;
    public int state;

    public CollectSuspension(Continuation completion, Continuation receiver, FreezeCallback block) {
        super(completion);
        this.block = block;
        this.context = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // State 0 starts the call and state 1 takes the resumed result. Each step first rethrows
        // any failure carried in obj, and resuming again after state 2 throws.
        int i = this.state;
        if (i == 0) {
            this.state = 1;
            ComposeHelpersKt.throwIfError(obj);
            FreezeCallback continuation = this.block;
            continuation.getClass();
            InstanceChecker.checkArity(2, continuation);
            return continuation.apply(this.context, this);
        }
        if (i == 1) {
            this.state = 2;
            ComposeHelpersKt.throwIfError(obj);
            return obj;
        }
        ContinuationErrors.throwIllegalState("This coroutine had already completed");
        return null;
    }
}
