package unnamed;

/**
 * Work posted to the system_server worker. Kind 14 is the settings reload that binder code 4
 * announces: target is the changed key ("*" for every setting), and IndexedSupplier kind 14
 * reloads that key's group from the remote preferences.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public Object target;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        IndexedSupplier reload = new IndexedSupplier(14);
        reload.target = target;
        reload.invoke();
    }
}
