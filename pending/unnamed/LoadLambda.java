package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Loads the main screen's data in the background: the service status, then the apps with
 * running processes (primaryItems); afterwards the lists count as loaded (reloadFlag) and, with
 * the service available, as loaded from it (statusFlag). A load already running is not repeated.
 */
public final class LoadLambda implements Action {
    public CoroutineScope scope;
    public MutableState loadingFlag;
    public BaseActivity activity;
    public MutableState serviceStatus;
    public MutableState refreshFlag;
    public MutableState primaryItems;
    public MutableState secondaryItems;
    public MutableState reloadFlag;
    public MutableState statusFlag;

    @Override
    public Object invoke() {
        if (!(Boolean) this.loadingFlag.getValue()) {
            this.loadingFlag.setValue(Boolean.TRUE);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusCoroutine(this, null, null, null, null, 3));
        }
        return Unit.INSTANCE;
    }
}
