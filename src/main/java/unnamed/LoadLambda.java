package unnamed;

import io.github.obsara.millet.ui.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Loads the app list in the background (StateLoader over AppListLoader case 1) from the service
 * status, the status-known flag and the running apps: the rows go to secondaryItems, whether a
 * cloud list was applied to reloadFlag, and a successful dual-app query raises statusFlag. A load
 * already running is not repeated.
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
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new StateLoader((MainActivity) this.activity, this.serviceStatus, this.refreshFlag, this.primaryItems,
                            this.secondaryItems, this.reloadFlag, this.statusFlag, this.loadingFlag));
        }
        return Unit.INSTANCE;
    }
}
