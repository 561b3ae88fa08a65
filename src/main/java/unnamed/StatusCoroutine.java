package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The main screen's status effect (kind 1), keyed by the active flag and the service's
 * availability: once the app is active and the service available, loads the app list unless a
 * load already got the dual apps from the service (a = load action, b = active flag, c = status,
 * d = dual-apps-loaded flag).
 */
public final class StatusCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public StatusCoroutine(Object a, Object b, Object c, Object d, Continuation completion, int kind) {
        super(2, completion);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StatusCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StatusCoroutine(this.a, this.b, this.c, this.d, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwIfError(result);
        boolean active = (Boolean) ((MutableState) this.b).getValue();
        boolean available = ((RuntimeStatus) ((MutableState) this.c).getValue()).binderAlive;
        if (active && available && !(Boolean) ((MutableState) this.d).getValue()) {
            ((NoArgFunction) this.a).invoke();
        }
        return Unit.INSTANCE;
    }
}
