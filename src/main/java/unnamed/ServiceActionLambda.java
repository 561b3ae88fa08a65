package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Diagnoses why an app (the package name argument) is not frozen, through the service. */
public final class ServiceActionLambda implements OneArgFunction {
    public final int kind;
    public CoroutineScope scope;
    public BaseActivity activity;
    public MutableState serviceStatus;

    public ServiceActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object packageName) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendTask(this.activity, packageName, this.serviceStatus, null, 14));
        return Unit.INSTANCE;
    }
}
