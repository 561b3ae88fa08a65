package unnamed;

import io.github.obsara.millet.ui.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The main screen's service-status coroutines, by kind.
 * <ul>
 * <li>1 (effect keyed by the active flag and the service's availability): once the app is active
 * and the service available, loads the lists unless they are loaded (a = load action, b = active
 * flag, c = status, d = loaded flag).</li>
 * <li>2 (refresh): asks the system service for its status in the background and shows it
 * (a = RefreshLambda).</li>
 * <li>3 (load): loads the status, then the apps with running processes, and marks the lists
 * loaded (a = LoadLambda).</li>
 * </ul>
 */
public final class StatusCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;
    private int label;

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
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 1: {
                ResultHelper.throwIfError(result);
                boolean active = (Boolean) ((MutableState) this.b).getValue();
                boolean available = ((RuntimeStatus) ((MutableState) this.c).getValue()).binderAlive;
                if (active && available && !(Boolean) ((MutableState) this.d).getValue()) {
                    ((NoArgFunction) this.a).invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RefreshLambda refresh = (RefreshLambda) this.a;
                if (this.label == 0) {
                    ResultHelper.throwIfError(result);
                    this.label = 1;
                    result = BuildersKt.withContext(Dispatchers.getIO(), new SystemFreezeCoroutine(refresh.activity, null, 3), this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    try {
                        ResultHelper.throwIfError(result);
                    } finally {
                        refresh.refreshFlag.setValue(Boolean.FALSE);
                    }
                }
                refresh.serviceStatus.setValue(result);
                refresh.refreshFlag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                LoadLambda load = (LoadLambda) this.a;
                try {
                    if (this.label == 0) {
                        ResultHelper.throwIfError(result);
                        this.label = 1;
                        result = BuildersKt.withContext(Dispatchers.getIO(), new SystemFreezeCoroutine(load.activity, null, 3), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultHelper.throwIfError(result);
                    }
                    if (this.label == 1) {
                        RuntimeStatus status = (RuntimeStatus) result;
                        load.serviceStatus.setValue(status);
                        this.label = 2;
                        result = BuildersKt.withContext(Dispatchers.getIO(), new InstalledAppsLoader((MainActivity) load.activity, status, null, 3), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                } catch (Throwable error) {
                    load.loadingFlag.setValue(Boolean.FALSE);
                    throw error;
                }
                load.primaryItems.setValue(result);
                load.statusFlag.setValue(((RuntimeStatus) load.serviceStatus.getValue()).binderAlive);
                load.reloadFlag.setValue(Boolean.TRUE);
                load.loadingFlag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
