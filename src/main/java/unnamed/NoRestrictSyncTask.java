package unnamed;

/**
 * Merged thread bodies, told apart by kind:
 * <ul>
 * <li>0: gives the whitelisted apps of the current config the no-restrict battery policy, with
 * the context in {@link #target} (see KeySets.syncPackages; nothing happens without one).</li>
 * </ul>
 */
public final class NoRestrictSyncTask implements Runnable {
    public final int kind;
    public Object target;

    public NoRestrictSyncTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                KeySets.syncPackages((android.content.Context) target, SettingsCache.defaultConfig.whiteAppSet);
                return;
            default:
                throw new IllegalStateException("NoRestrictSyncTask kind " + kind);
        }
    }
}
