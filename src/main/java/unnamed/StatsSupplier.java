package unnamed;

import android.os.SystemClock;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;

/**
 * The suppliers FreezeStats2 gives its UsageTracker, one per kind:
 * 23 reads the kernel boot id once (for FreezeStats2.lazyValue), 25 the wall clock,
 * 26 the elapsed time since boot, 27 the boot id, 28 whether statistics are switched on,
 * 29 the uids that are frozen right now.
 */
public final class StatsSupplier implements ValueSupplier2 {
    public final int kind;

    public StatsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                // "" when the boot id cannot be read; UsageTracker then compares clocks instead.
                try {
                    return new String(Files.readAllBytes(new File("/proc/sys/kernel/random/boot_id").toPath())).trim();
                } catch (Throwable e) {
                    return "";
                }
            case 25:
                return System.currentTimeMillis();
            case 26:
                return SystemClock.elapsedRealtime();
            case 27:
                return FreezeStats2.lazyValue.getValue();
            case 28:
                return SettingsCache.defaultConfig.freezeStats;
            case 29: {
                HashSet<Integer> uids = new HashSet<>();
                for (int uid : AurogonHelper.getFrozenUids()) {
                    uids.add(uid);
                }
                return uids;
            }
            default:
                throw new IllegalStateException("StatsSupplier kind " + kind);
        }
    }
}
