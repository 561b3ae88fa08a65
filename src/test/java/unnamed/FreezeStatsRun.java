package unnamed;

import java.io.File;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;

/**
 * The module started as system_server with freeze statistics switched on (and charge thaws
 * refused), two apps installed, and the stats file in a temporary directory.
 */
final class FreezeStatsRun {
    static Object start() throws Exception {
        Object greezer = SystemServerRun.greezer();
        SystemServerRun.install("com.example.chat", 10100);
        SystemServerRun.install("com.example.game", 10200);
        // isLog, disableCharge and freezeStats are set; every other field is kept.
        SettingsCache.defaultConfig = ConfigSnapshot.copyWith(SettingsCache.defaultConfig, true, false, false,
                true, false, false, false, false, true, false, false, false, false, false,
                null, null, null, null, null, null, null, null, null, ~(1 | 1 << 3 | 1 << 8));
        // The app's own settings say the same: the app pushes them to the module when it starts.
        SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isLog", true)
                .putBoolean("disableCharge", true).putBoolean("freezeStats", true).commit();
        FreezeStats2.statsStore.file = new File(Files.createTempDirectory("xmillet").toFile(), "stats.v1");
        return greezer;
    }

    private FreezeStatsRun() {
    }
}
