package unnamed;

/**
 * Merged periodic tasks, told apart by kind:
 * <ul>
 * <li>3: saves the freeze statistics (every 30 minutes, see FreezeStats2.init).</li>
 * </ul>
 */
public final class PeriodicTask implements Runnable {
    public final int kind;

    public PeriodicTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                FreezeStats2.statsStore.saveToFile(false);
                return;
            default:
                throw new IllegalStateException("PeriodicTask kind " + kind);
        }
    }
}
