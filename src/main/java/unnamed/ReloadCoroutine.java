package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Effect keyed by the active flag: when the app becomes active, refreshes the service status and
 * loads the app list (refresh = first, load = second, active flag = third).
 */
public final class ReloadCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ReloadCoroutine(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReloadCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ReloadCoroutine(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwIfError(result);
        if ((Boolean) ((MutableState) this.third).getValue()) {
            ((NoArgFunction) this.first).invoke();
            ((NoArgFunction) this.second).invoke();
        }
        return Unit.INSTANCE;
    }
}
