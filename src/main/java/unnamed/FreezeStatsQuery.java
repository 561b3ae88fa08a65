/*
 * Fetches freeze statistics from a system service over a binder and turns them into a snapshot for
 * display. apply and create follow the suspend-lambda pattern: apply builds a fresh instance with
 * the same flags, process type and context and runs invokeSuspend on it. invokeSuspend sends the
 * process type in a binder transaction, parses the reply into a FreezeSnapshot, then resolves each
 * app and recent event against the package manager to attach labels and application info. The
 * result is EmptyStats, NotSupported, NotFound or a SnapshotResult wrapping the built
 * FreezeStatsSnapshot.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FreezeStatsQuery extends SuspendLambdaBase implements FreezeCallback {
    public final boolean enabled;
    public final boolean supported;
    public final TriggerType processType;
    public final Context context;

    public FreezeStatsQuery(boolean enabled, boolean supported, TriggerType processType, Context context, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.supported = supported;
        this.processType = processType;
        this.context = context;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new instance is created per call so each run starts from the constructor's captured
        // values.
        return ((FreezeStatsQuery) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new FreezeStatsQuery(this.enabled, this.supported, this.processType, this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EmptyStats empty = EmptyStats.INSTANCE;
        // A failed result is raised here before any query starts.
        ComposeHelpersKt.throwIfError(result);
        // When disabled, and also when the snapshot reports no success, the method falls through
        // to EmptyStats.
        if (enabled) {
            if (!supported) {
                return NotSupported.INSTANCE;
            }
            SystemBinderManager mgr = SystemBinderManager.INSTANCE;
            TriggerType type = processType;
            IBinder binder = SystemBinderManager.systemBinder;
            // Stays null when no binder is available, the transaction fails, the reply is too
            // short, parsing returns null or anything throws, which yields NotFound below.
            FreezeSnapshot snapshot = null;
            if (binder != null) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    try {
                        // The request carries the interface token first and then the process
                        // type's enum name.
                        data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
                        data.writeString(type.name());
                        // Requires both a successful transact and at least 4 bytes of reply before
                        // reading; readException rethrows any exception the service wrote into the
                        // reply.
                        if (binder.transact(17, data, reply, 0)
                            && reply.dataAvail() >= 4) {
                            reply.readException();
                            int avail = reply.dataAvail();
                            // The second size check guards the string read after the exception
                            // header has been consumed.
                            snapshot = avail >= 4 ? PowerRestrictionUtils.parseRuleConfig(reply.readString()) : null;
                        }
                    } catch (Throwable t) {
                        // Any failure is logged and swallowed, leaving snapshot null.
                        AppUtilKt.logError("queryFreezeStats(" + type.name() + ") failed", t);
                    }
                } finally {
                    // Both parcels are recycled on every path, including after a logged failure.
                    reply.recycle();
                    data.recycle();
                }
            }

            if (snapshot == null) {
                return NotFound.INSTANCE;
            }
            if (snapshot.success) {
                LruCache cache = AppInfoCache.cache;
                Context ctx = context;
                PackageManager pm = ctx.getPackageManager();

                Iterable apps = snapshot.apps;
                ArrayList appStats = new ArrayList<>(CollectionUtils.sizeOrDefault(apps, 10));
                for (FreezeRecord record : (Iterable<FreezeRecord>) apps) {
                    // Each record is joined with app info looked up by uid and package name, which
                    // supplies the label, package name, application info and the system and
                    // dual-app flags, while the counters and maps come from the record itself.
                    AppInfo info = AppInfoCache.resolveAppInfo(pm, record.uid, record.packageName);
                    int uid = record.uid;
                    String label = info.label;
                    int freezeCount = record.freezeCount;
                    Map wakeByCategory = record.wakeByCategory;
                    Map interceptByRule = record.interceptByRule;
                    long frozenMillis = record.frozenMillis;
                    long observedMillis = record.observedMillis;
                    int protectedCount = record.protectedCount;
                    int killBlockedCount = record.killBlockedCount;
                    List topRawReasons = record.topRawReasons;
                    String packageName = info.packageName;
                    ApplicationInfo applicationInfo = info.applicationInfo;
                    boolean isSystem = info.isSystem;
                    boolean isDualApp = info.isDualApp;
                    appStats.add(new FreezeStats(uid, packageName, freezeCount, wakeByCategory, interceptByRule,
                            frozenMillis, observedMillis, protectedCount, killBlockedCount, topRawReasons,
                            label, applicationInfo, isSystem, isDualApp));
                }

                ArrayList recent = snapshot.recent;
                ArrayList recentEvents = new ArrayList<>(CollectionUtils.sizeOrDefault(recent, 10));
                int size = recent.size();
                int index = 0;
                // Index loop over the recent events; each event is joined with app info the same
                // way, keeping its time, action, cause, source and reason.
                while (index < size) {
                    Object item = recent.get(index);
                    index++;
                    FreezeEvent event = (FreezeEvent) item;
                    AppInfo info = AppInfoCache.resolveAppInfo(pm, event.uid, event.name);
                    long timestamp = event.time;
                    int uid = event.uid;
                    String label = info.label;
                    ActionType action = event.action;
                    KeyedEnum kind = event.cause;
                    SourceType source = event.source;
                    String processName = event.reason;
                    String packageName = info.packageName;
                    ApplicationInfo applicationInfo = info.applicationInfo;
                    boolean isSystem = info.isSystem;
                    boolean isDualApp = info.isDualApp;
                    recentEvents.add(new RecentEvent(timestamp, uid, packageName, action, kind, source, processName,
                            label, applicationInfo, isSystem, isDualApp));
                }

                // Snapshot-wide totals are passed through unchanged and combined with the two
                // resolved lists.
                FreezeStatsSnapshot stats = new FreezeStatsSnapshot(
                    snapshot.window, snapshot.sinceMillis, snapshot.generatedAtMillis,
                    snapshot.freezeCount, snapshot.wakeByCategory, snapshot.screenOffWakeCount,
                    snapshot.screenOffMillis, snapshot.interceptByRule, snapshot.protectedCount,
                    snapshot.killBlockedCount, snapshot.frozenMillisTotal, snapshot.buckets,
                    appStats, recentEvents,
                    snapshot.memoryBytes, snapshot.sourceNote, false);
                SnapshotResult found = new SnapshotResult();
                found.snapshot = stats;
                return found;
            }
        }
        return empty;
    }
}
