package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * One event of the statistics page's recent-event list (ComposeSupport.eventRow draws it), made
 * from a module FreezeEvent (FreezeStatsQuery) or simulated (SimulationWorker), with the app's
 * display data resolved by AppInfoCache.
 */
public final class RecentEvent {
    public final long timestamp;
    public final int uid;
    public final String packageName;
    /** Freeze, thaw, intercept, protect or blocked kill. */
    public final ActionType type;
    /** Why a thaw happened; null for other types. */
    public final KeyedEnum wakeReason;
    /** Which rule intercepted; null for other types. */
    public final SourceType interceptRule;
    /** The detail text (the module's reason or process). */
    public final String detail;
    public final String appName;
    public final ApplicationInfo appInfo;
    public final boolean isSystem;
    public final boolean dualApp;

    public RecentEvent(long timestamp, int uid, String packageName, ActionType type, KeyedEnum wakeReason,
            SourceType interceptRule, String detail, String appName, ApplicationInfo appInfo, boolean isSystem,
            boolean dualApp) {
        this.timestamp = timestamp;
        this.uid = uid;
        this.packageName = packageName;
        this.type = type;
        this.wakeReason = wakeReason;
        this.interceptRule = interceptRule;
        this.detail = detail;
        this.appName = appName;
        this.appInfo = appInfo;
        this.isSystem = isSystem;
        this.dualApp = dualApp;
    }
}
