package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspending waits of the pointer input scope, as hand-written state machines. */
public final class AwaitHelpers {
    private AwaitHelpers() {
    }

    /**
     * Runs block (a suspend function of the scope) on scope and gives its result, or null when it
     * has not finished after timeMillis (withTimeoutOrNull). The frame is a {@link StateContinuation};
     * when it is resumed (the top bit of its label set) the scope and block are not needed again
     * and the result it was resumed with is returned.
     */
    public static Object await(DensityDelegate scope, long timeMillis, Object block, Continuation continuation) {
        StateContinuation frame;
        if (continuation instanceof StateContinuation && (((StateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultHelper.throwIfError(result);
                frame.stateHolder = scope;
                frame.label = 1;
                // COROUTINE_SUSPENDED when the block suspends; the frame is resumed with its result.
                return scope.invokeWithTimeoutOrNull(timeMillis, (Function2) block, frame);
            }
            case 1:
                ResultHelper.throwIfError(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
