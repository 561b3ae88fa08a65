package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Effect that follows the lifecycle owner while in the composition: on resume the screen counts
 * as resumed (firstResume) and, once the app is active, the status is refreshed; on pause it no
 * longer counts as resumed.
 */
public final class LifecycleEffectLambda implements OneArgFunction, LifecycleListener {
    public final int kind;
    public OwnerHandle lifecycleOwner;
    public MutableState activityFlag;
    public NoArgFunction refreshAction;
    public NoArgFunction loadAction;
    public MutableState firstResume;

    public LifecycleEffectLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        EventQueue lifecycle = this.lifecycleOwner.getEventQueue();
        lifecycle.addObserver(this);
        return (DisposableHandle) () -> lifecycle.removeObserver(this);
    }

    @Override
    public void onStateChanged(OwnerHandle source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
            this.firstResume.setValue(Boolean.TRUE);
            if ((Boolean) this.activityFlag.getValue()) {
                this.refreshAction.invoke();
            }
        } else if (event == LifecycleEvent.ON_PAUSE) {
            this.firstResume.setValue(Boolean.FALSE);
        }
    }
}
