package unnamed;

/**
 * A lifecycle observer on behalf of its owner, picked by kind. Kind 0 (IndexedSupplier kind 7)
 * stops observing once the owner's lifecycle is destroyed.
 */
public final class ObserverLambda implements LifecycleListener {
    public final int kind;
    public LifecycleHost owner;

    public ObserverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(OwnerHandle source, LifecycleEvent event) {
        if (this.kind == 0 && event == LifecycleEvent.ON_DESTROY) {
            source.getEventQueue().removeObserver(this);
        }
    }
}
