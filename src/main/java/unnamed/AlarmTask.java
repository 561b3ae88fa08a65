/*
 * Alarm listener whose action depends on kind. Kind 0 may start a dual-screen-off freeze. Any
 * other kind runs two shell commands under a shared lock, and their results are only logged.
 */
package unnamed;

import android.app.AlarmManager;

public final class AlarmTask implements AlarmManager.OnAlarmListener {
    public final int kind;

    public AlarmTask(int i) {
        this.kind = i;
    }

    @Override
    public final void onAlarm() {
        switch (this.kind) {
            case 0:
                boolean serviceReady = AurogonHelper.serviceReady;
                // Kind 0 does nothing when uidValidEnabled is set, and otherwise acts only if the
                // cached default config has freezeDualApp.
                if (AurogonHelper.uidValidEnabled) {
                    return;
                }
                ConfigSnapshot config = SettingsCache.defaultConfig;
                if (SettingsCache.defaultConfig.freezeDualApp) {
                    FreezeController.startDualScreenOff();
                    return;
                }
                return;
            default:
                Object lock = PowerMonitor.shellLock;
                // Holding shellLock keeps this pair of commands from interleaving with other users
                // of the lock. force-idle is tried only after enable returns code 0, and a nonzero
                // code at either step logs that step's output.
                synchronized (lock) {
                    EntryPair enableResult = PowerMonitor.runShellCommand("enable", "deep");
                    int enableCode = ((Number) enableResult.first).intValue();
                    String enableOutput = (String) enableResult.second;
                    if (enableCode != 0) {
                        AppUtilKt.logInfo("深度睡眠启用失败 " + enableOutput);
                    } else {
                        EntryPair idleResult = PowerMonitor.runShellCommand("force-idle", "deep");
                        int idleCode = ((Number) idleResult.first).intValue();
                        String idleOutput = (String) idleResult.second;
                        if (idleCode == 0) {
                            AppUtilKt.logWarnAlways("深度睡眠成功");
                        } else {
                            AppUtilKt.logDebug("深度睡眠失败 " + idleOutput);
                        }
                    }
                }
                return;
        }
    }
}
