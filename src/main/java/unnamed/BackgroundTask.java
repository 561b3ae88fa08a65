package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Merged background runnables; the kind picks the behaviour. Kind 2 is the "XMillet-ForceFreeze"
 * thread of FreezeController.requestForceFreeze: it freezes the configured force-freeze list,
 * remembers that list in frozenUids and releases the running flag.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("BackgroundTask kind " + kind);
        }
        try {
            Set pkgs = new LinkedHashSet(SettingsCache.defaultConfig.forceFreezeSet);
            FreezeController.forceFreezeUids(pkgs);
            FreezeController.frozenUids = pkgs;
        } catch (Throwable th) {
            AppUtilKt.logError("强制冻结出错", th);
        } finally {
            FreezeController.forceFreezeRunning.set(false);
        }
    }
}
