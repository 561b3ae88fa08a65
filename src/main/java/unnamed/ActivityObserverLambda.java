package unnamed;

/** Makes the activity's store of retained objects on the first lifecycle event, then leaves. */
public final class ActivityObserverLambda implements LifecycleListener {
    public final int kind;
    public BaseActivity activity;

    public ActivityObserverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(OwnerHandle source, LifecycleEvent event) {
        this.activity.viewModelFactory.getValue();
        this.activity.getEventQueue().removeObserver(this);
    }
}
