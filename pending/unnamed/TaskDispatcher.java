package unnamed;

/**
 * Merged runnables posted to the system_server worker, told apart by kind:
 * <ul>
 * <li>14: verifies the package named by {@link #target} (transaction verifyPackage), i.e. checks
 * that it is installed and logs the result (see SystemBridge.verifyPackages).</li>
 * </ul>
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public Object target;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                SystemBridge.verifyPackages((String) target);
                return;
            default:
                throw new IllegalStateException("TaskDispatcher kind " + kind);
        }
    }
}
