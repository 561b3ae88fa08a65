package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Refreshes the service status in the background; a refresh already running is not repeated. */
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
        if (!(Boolean) this.refreshFlag.getValue()) {
            this.refreshFlag.setValue(Boolean.TRUE);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusCoroutine(this, null, null, null, null, 2));
        }
        return Unit.INSTANCE;
    }
}
