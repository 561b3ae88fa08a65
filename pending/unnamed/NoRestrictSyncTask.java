package unnamed;

import android.content.Context;

/** Kind 0: syncs the no-freeze whitelist into PowerKeeper's no-restriction list, with target as context. */
public final class NoRestrictSyncTask implements Runnable {
    public final int kind;
    public Object target;

    public NoRestrictSyncTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        KeySets.syncPackages((Context) target, SettingsCache.defaultConfig.whiteAppSet);
    }
}
