package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Refreshes the main screen's service data in the background (CoroutineLambda case 12): the
 * service status, after which the status counts as known (refreshFlag), then the apps with
 * running processes (primaryItems).
 */
public final class RefreshLambda implements Action {
    public final int kind;
    public CoroutineScope scope;
    public BaseActivity activity;
    public MutableState serviceStatus;
    public MutableState refreshFlag;
    public MutableState primaryItems;

    public RefreshLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CoroutineLambda(this.activity, this.serviceStatus, this.refreshFlag, this.primaryItems, null, 12));
        return Unit.INSTANCE;
    }
}
