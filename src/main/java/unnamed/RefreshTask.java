package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The statistics page's manual refresh (ComposeSupport.showIfEnabled): marks the page busy, loads
 * the statistics of the window (ComposeSupport.loadStats), stores the result in statsState and
 * clears the busy mark, also when the load fails.
 */
public final class RefreshTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final MutableState busyState;
    public final Context context;
    public final TriggerType type;
    public final boolean rootAvailable;
    public final boolean frozen;
    public final MutableState aggregateState;
    public final MutableState statsState;
    private int label;

    public RefreshTask(MutableState busyState, Context context, TriggerType type, boolean rootAvailable,
            boolean frozen, MutableState aggregateState, MutableState statsState, Continuation completion) {
        super(2, completion);
        this.busyState = busyState;
        this.context = context;
        this.type = type;
        this.rootAvailable = rootAvailable;
        this.frozen = frozen;
        this.aggregateState = aggregateState;
        this.statsState = statsState;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RefreshTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new RefreshTask(this.busyState, this.context, this.type, this.rootAvailable, this.frozen,
                this.aggregateState, this.statsState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (this.label == 0) {
                ResultHelper.throwIfError(result);
                this.busyState.setValue(Boolean.TRUE);
                this.label = 1;
                result = ComposeSupport.loadStats(this.context, this.type, this.rootAvailable, this.frozen,
                        this.aggregateState, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultHelper.throwIfError(result);
            }
        } catch (RuntimeException | Error failure) {
            this.busyState.setValue(Boolean.FALSE);
            throw failure;
        }
        this.statsState.setValue(result);
        this.busyState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
