package unnamed;

import android.view.View;

import java.util.Map;

/**
 * Activity lifecycle observers, by kind: 0 cancels pending input events when the activity stops;
 * 1 cleans up when it is destroyed (context gone, retained objects cleared unless the activity
 * is only changing configuration, waiting fully-drawn work dropped).
 */
public final class LifecycleObserverLambda implements LifecycleListener {
    public final int kind;
    public BaseActivity activity;

    public LifecycleObserverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(OwnerHandle source, LifecycleEvent event) {
        BaseActivity activity = this.activity;
        if (this.kind == 0) {
            if (event == LifecycleEvent.ON_STOP) {
                View decor = activity.getWindow().peekDecorView();
                if (decor != null) {
                    decor.cancelPendingInputEvents();
                }
            }
            return;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            activity.contextHelper.clearAvailableContext();
            if (!activity.isChangingConfigurations() && activity.viewModelFactory.isInitialized()) {
                ((Map) activity.viewModelFactory.getValue()).clear();
            }
            activity.fullyDrawnExecutor.activityDestroyed();
        }
    }
}
