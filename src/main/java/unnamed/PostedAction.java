package unnamed;

/**
 * Merged actions posted to the main thread; the kind picks the behaviour. Kind 4 runs when the
 * system service reports "isUpdate" (the module's package was updated since system_server
 * started): it passes that status on to the app's status observer, if one is set.
 */
public final class PostedAction implements Runnable {
    public final int kind;

    public PostedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("PostedAction kind " + kind);
        }
        StatusObserver observer = SystemBinderManager.statusObserver;
        if (observer != null) {
            observer.onStatus("isUpdate", "true");
        }
    }
}
