package unnamed;

/**
 * What the module does when system_server is about to report an ANR of an app process (the
 * AnrRecord / AnrHelper appNotResponding hooks): a process the greezer holds frozen cannot answer,
 * so for a non-system app whose uid is frozen the report is skipped.
 */
public final class AppHookHandler {
    private AppHookHandler() {
    }

    /** app is the ProcessRecord the ANR is about; call is the hooked appNotResponding call. */
    public static void onApp(ShortCircuitCall call, Object app) {
        if (!AurogonHelper.serviceReady || AurogonHelper.greezerService == null) {
            return;
        }
        ProcessInfo info = AurogonHelper.buildProcessRecord(app);
        if (info == null || info.isSystem || !AurogonHelper.isUidFrozen2(info.uid)) {
            return;
        }
        call.applyShortCircuit();
        if (SettingsCache.defaultConfig.isLog) {
            AppUtilKt.logInfo("跳过冻结进程[" + info.processName + "]的ANR");
        }
    }
}
