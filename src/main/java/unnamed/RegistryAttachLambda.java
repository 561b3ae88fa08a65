package unnamed;

/**
 * Attaches the saved-state store to its owner's lifecycle: once invoked, saving is allowed from
 * ON_START to ON_STOP.
 */
public final class RegistryAttachLambda implements NoArgFunction, LifecycleListener {
    public final int kind;
    public BaseActivity owner;

    public RegistryAttachLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.owner.getEventQueue().addObserver(this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onStateChanged(OwnerHandle source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            this.owner.savedStateController.store.savingAllowed = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            this.owner.savedStateController.store.savingAllowed = false;
        }
    }
}
