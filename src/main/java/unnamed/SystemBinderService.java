/*
 * Binder service that lets a fixed set of caller apps register callback binders under string
 * identifiers, query freeze and power status, change restrictions and relay tab-separated
 * messages. onTransact answers the interface-descriptor query for anyone, rejects other callers
 * whose app id is not trusted, then dispatches by code. Each case checks the interface token,
 * reads its arguments, writes writeNoException and then its results in a fixed order. Static
 * volatile fields hold state shared across binder threads: the registrations map, the package list
 * from verifyPackages, and three strings stored by one special registration that getStatus and
 * buildSnapshot later read. Any throwable raised while a code is handled is logged, and the call
 * returns false.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.os.UserHandle;
import android.util.Pair;

import io.github.libxposed.api.XposedModule;
import kotlin.enums.EnumEntries;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SystemBinderService extends Binder {

    /**
     * Interface token written for the descriptor query and checked by enforceInterface in every
     * case, so clients must send exactly this string.
     */
    private static final String DESCRIPTOR = "io.github.obsara.millet.SystemInterface";

    /**
     * Codes 1 to 19 must match the client's numbering; any other code falls through to Binder's
     * own handling.
     */
    private static final int TRANSACTION_registerBinder = 1;
    private static final int TRANSACTION_unregisterBinder = 2;
    private static final int TRANSACTION_ping = 3;
    private static final int TRANSACTION_verifyPackage = 4;
    private static final int TRANSACTION_verifyPackages = 5;
    private static final int TRANSACTION_isMonitoredPackage = 6;
    private static final int TRANSACTION_checkUpdate = 7;
    private static final int TRANSACTION_enablePinner = 8;
    private static final int TRANSACTION_isSystemReady = 9;
    private static final int TRANSACTION_getStatus = 10;
    private static final int TRANSACTION_thawFrozenUids = 11;
    private static final int TRANSACTION_sendInfoToXmillet = 12;
    private static final int TRANSACTION_sendMessage = 13;
    private static final int TRANSACTION_getProcessSnapshot = 14;
    private static final int TRANSACTION_applyBackgroundRestriction = 15;
    private static final int TRANSACTION_dumpTrie = 16;
    private static final int TRANSACTION_getFreezeStats = 17;
    private static final int TRANSACTION_resetFreezeStats = 18;
    private static final int TRANSACTION_getDualAppsSnapshot = 19;


    public static volatile SystemBinderService instance = null;
    public static volatile HandlerThread workerThread = null;
    public static volatile Handler workerHandler = null;
    public static volatile boolean ready = false;

    public static final ConcurrentHashMap sharedState = new ConcurrentHashMap<>();

    /**
     * Maps each identifier to its latest entry; put replaces an earlier entry and returns it so it
     * can be unlinked.
     */
    public static final ConcurrentHashMap<String, BinderEntry> registrations = new ConcurrentHashMap<>();

    /**
     * Raw package list last sent by verifyPackages, never null and empty until then;
     * isMonitoredPackage splits it again on each call.
     */
    public static volatile String monitoredPackages = "";
    /**
     * reportAccount, capabilityBits and cloudWhitelist are set only by the special registration,
     * and only from non-empty arguments; they are reset to empty strings when that identifier
     * unregisters.
     */
    public static volatile String reportAccount = "";

    public static volatile String capabilityBits = "";

    public static volatile String cloudWhitelist = "";

    public static final Object lock = new Object();

    /**
     * A null binder or a null or empty identifier returns with no effect. The entry goes into the
     * map before linkToDeath, so a failed link can remove that same entry again.
     */
    public static void registerService(IBinder binder, String identifier, String newReportAccount, String newCapabilityBits, String newCloudWhitelist) {
        if (binder == null || identifier == null || identifier.isEmpty()) {
            return;
        }

        // The watcher needs the entry and the entry needs the watcher, so the holder is created
        // first and filled in last to close that loop.
        StopHolder holder = new StopHolder();
        DeathWatcher watcher = new DeathWatcher();
        watcher.identifier = identifier;
        watcher.holder = holder;
        // Each store-store fence keeps the earlier field writes from being reordered after the
        // write that publishes the object, first the watcher into the entry and then the entry
        // into the holder.
        VarHandle.storeStoreFence();
        BinderEntry entry = new BinderEntry();
        entry.binder = binder;
        entry.watcher = watcher;
        VarHandle.storeStoreFence();
        holder.value = entry;

        // If "A" is registered twice, the second put returns the first entry, whose death link is
        // removed so that its old watcher no longer fires.
        BinderEntry stale = registrations.put(identifier, entry);
        if (stale != null) {
            try {
                stale.binder.unlinkToDeath(stale.watcher, 0);
            } catch (Throwable throwable) {
                ComposeHelpersKt.wrapError(throwable);
            }
        }

        if (identifier.equals("PowerKeeper")) {
            // A null or empty argument keeps the earlier value, so a later registration without
            // the optional strings does not wipe them.
            if (newReportAccount != null && !newReportAccount.isEmpty()) {
                reportAccount = newReportAccount;
            }
            if (newCapabilityBits != null && !newCapabilityBits.isEmpty()) {
                capabilityBits = newCapabilityBits;
            }
            if (newCloudWhitelist != null && !newCloudWhitelist.isEmpty()) {
                cloudWhitelist = newCloudWhitelist;
            }
            // Only the whitelist's length is logged, and 0 is logged when it is null.
            int whitelistLen = newCloudWhitelist != null ? newCloudWhitelist.length() : 0;
            AppUtilKt.logInfoAlways(LogFormat.joinParts("PowerKeeper 上报 Hook 账本: ", newReportAccount, " / 能力位: ", newCapabilityBits, " / 云名单: ").append(whitelistLen).append(" 字符").toString());
        }

        try {
            // linkToDeath throws if the remote process has already died; the entry is then taken
            // out again, an error is logged, and the ready task below is skipped.
            binder.linkToDeath(watcher, 0);
        } catch (Throwable linkEx) {
            Object current = holder.value;
            if (current == null) {
                ColorMath.throwUninitialized("entry");
                throw null;
            }
            SystemBridge.unregisterBinder(identifier, (BinderEntry) current);
            AppUtilKt.logError("注册 " + identifier + " 的 DeathRecipient 失败", linkEx);
            return;
        }

        // Only after a successful link, and only when the helper reports the service ready, task
        // 12 is posted with no delay.
        if (identifier.equals("PowerKeeper") && AurogonHelper.serviceReady) {
            TaskRunnable task = new TaskRunnable(12);
            SystemBridge.postDelayedTask(0L, task);
        }
    }

    /**
     * Combines the parsed encoded status, the parsed report string and a flag map. The flag map is
     * the capability flags if the class-loader feature map is empty, the feature map if the
     * capability flags are empty, and their per-key union otherwise.
     */
    public static ProcessCategory buildSnapshot() {
        StatusSummary statusConfig = StatusRegistry.parseConfig(StatusRegistry.INSTANCE.encodeStatus());
        StatusSummary accountConfig = StatusRegistry.parseConfig(reportAccount);
        ProcessCategory defaultCategory = ProcessCategory.DEFAULT;
        Context context = AurogonHelper.getContext();
        Map<String, Boolean> feature = CloudConfigs.buildFeatureMap(context != null ? context.getClassLoader() : null);
        Map<String, Boolean> cb = HandlerRunner.parseFlags(capabilityBits);
        Map<String, Boolean> cbMap = feature.isEmpty() ? cb : (cb.isEmpty() ? feature : mergeUnionMap(feature, cb));
        return new ProcessCategory(statusConfig, accountConfig, cbMap);
    }

    /**
     * Keys from base keep their order and new keys from flags are added at the end; each value is
     * the OR of both sides. Base {a=false, b=true} with flags {a=true, c=false} gives {a=true,
     * b=true, c=false}.
     */
    private static Map<String, Boolean> mergeUnionMap(Map<String, Boolean> base, Map<String, Boolean> flags) {
        Map<String, Boolean> merged = new LinkedHashMap<>(base);
        for (Map.Entry<String, Boolean> entry : flags.entrySet()) {
            boolean flag = entry.getValue();
            boolean value = ColorMath.valuesEqual(merged.get(entry.getKey()), Boolean.TRUE) || flag;
            merged.put(entry.getKey(), value);
        }
        return merged;
    }

    /** The system itself, the XMillet app and PowerKeeper, in any user, may call this service. */
    private static boolean isTrustedCaller(int uid) {
        // UserHandle.getAppId strips the user part, so uid 1010123 and uid 10123 both give app id
        // 10123.
        int appId = UserHandle.getAppId(uid);
        return appId == Process.SYSTEM_UID
                || appId == UserHandle.getAppId(AurogonHelper.getUidForPackage("io.github.obsara.millet"))
                || appId == UserHandle.getAppId(AurogonHelper.getUidForPackage("com.miui.powerkeeper"));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        boolean handled;

        // The descriptor query is answered before the trust check, so any process can learn the
        // interface token.
        if (code == INTERFACE_TRANSACTION) {
            if (reply != null) {
                reply.writeString(DESCRIPTOR);
            }
            return true;
        }
        // This check runs outside the try block, so the SecurityException is not caught and logged
        // by the handler below.
        if (!isTrustedCaller(Binder.getCallingUid())) {
            throw new SecurityException("uid " + Binder.getCallingUid() + " may not call " + DESCRIPTOR);
        }

        handled = true;
        try {
            switch (code) {
                case TRANSACTION_registerBinder: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder binder = data.readStrongBinder();
                    String identifier = data.readString();
                    // Each trailing string is read only if at least 4 bytes remain, enough for a
                    // string's length prefix. A caller that sends only the binder and identifier
                    // gets nulls here, and registerService treats those as keeping the earlier
                    // values.
                    String account = data.dataAvail() >= 4 ? data.readString() : null;
                    String capBits = data.dataAvail() >= 4 ? data.readString() : null;
                    String cloudWl = data.dataAvail() >= 4 ? data.readString() : null;
                    registerService(binder, identifier, account, capBits, cloudWl);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    break;
                }
                case TRANSACTION_unregisterBinder: {
                    data.enforceInterface(DESCRIPTOR);
                    String identifier = data.readString();
                    // An unknown identifier, or one with no registration, changes nothing, yet the
                    // call still replies without an exception.
                    if (identifier != null && !identifier.isEmpty()) {
                        BinderEntry entry = registrations.remove(identifier);
                        if (entry != null) {
                            try {
                                entry.binder.unlinkToDeath(entry.watcher, 0);
                            } catch (Throwable throwable) {
                                ComposeHelpersKt.wrapError(throwable);
                            }

                            // Unregistering the special identifier clears its three stored
                            // strings, so getStatus then reports an empty whitelist.
                            if (identifier.equals("PowerKeeper")) {
                                reportAccount = "";
                                capabilityBits = "";
                                cloudWhitelist = "";
                            }
                        }
                    }
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    break;
                }
                case TRANSACTION_ping: {
                    data.enforceInterface(DESCRIPTOR);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        // The reply is always 1, so a successful round trip is enough to show the
                        // service is alive.
                        reply.writeInt(1);
                    }
                    break;
                }
                case TRANSACTION_verifyPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    // A valid name starts task 14, posted with a delay of 200, and is also sent at
                    // once as a message to the special identifier; an empty name does neither.
                    if (packageName != null && !packageName.isEmpty()) {
                        TaskDispatcher remapped = new TaskDispatcher(14);
                        remapped.target = packageName;
                        VarHandle.storeStoreFence();
                        SystemBridge.postDelayedTask(200L, remapped);
                        SystemBridge.sendMessage("PowerKeeper", packageName);
                    }
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    break;
                }
                case TRANSACTION_verifyPackages: {
                    data.enforceInterface(DESCRIPTOR);
                    String payload = data.readString();
                    // A null payload is stored as an empty string, which keeps monitoredPackages
                    // non-null.
                    String packages = payload != null ? payload : "";
                    monitoredPackages = packages;
                    SystemBridge.verifyPackages(packages);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    break;
                }
                case TRANSACTION_isMonitoredPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    boolean found = false;
                    if (packageName != null && !packageName.isEmpty()) {
                        String packages = monitoredPackages;
                        if (!packages.isEmpty()) {
                            // Splitting on comma, semicolon, space and brackets lets both
                            // "a.b,c.d" and "[a.b, c.d]" yield a.b and c.d; each token is trimmed
                            // and compared to the whole name.
                            List<String> tokens = StringUtils.split(packages, new char[]{',', ';', ' ', '[', ']'});
                            if (!tokens.isEmpty()) {
                                for (String token : tokens) {
                                    String stripped = StringUtils.trim(token).toString();
                                    if (ColorMath.valuesEqual(stripped, packageName)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        reply.writeInt(found ? 1 : 0);
                    }
                    break;
                }
                case TRANSACTION_checkUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    Context context = AurogonHelper.getContext();
                    if (context != null) {
                        try {
                            long updateTime = context.getPackageManager().getPackageInfo("io.github.obsara.millet", 0).lastUpdateTime;
                            // A stored time of -1 or any change in the install's lastUpdateTime
                            // sends the update message. If the package lookup fails, the error is
                            // logged and no message goes out; with no context nothing happens.
                            if (AurogonHelper.lastUpdateTime == -1L || AurogonHelper.lastUpdateTime != updateTime) {
                                SystemBridge.sendMessage("XMillet", "isUpdate");
                            }
                        } catch (Throwable t) {

                            AppUtilKt.logError("获取XMillet更新时间异常", t);

                        }
                    }
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    break;
                }
                case TRANSACTION_enablePinner: {
                    data.enforceInterface(DESCRIPTOR);
                    // The task is posted with no delay and the reply is sent at once, without
                    // waiting for the task to run.
                    TaskRunnable task = new TaskRunnable(11);
                    SystemBridge.postDelayedTask(0L, task);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    break;
                }
                case TRANSACTION_isSystemReady: {
                    data.enforceInterface(DESCRIPTOR);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        reply.writeInt(AurogonHelper.serviceReady ? 1 : 0);
                    }
                    break;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reply layout, which the client must read in this order: four 0/1 ints for
                    // the freezer, the service, device-idle and a live special binder, then the
                    // frozen uid array, the Xposed API version, the snapshot string and the cloud
                    // whitelist.
                    int greezerVal = (AurogonHelper.serviceReady && AurogonHelper.greezerService != null) ? 1 : 0;
                    int aurogonVal = AurogonHelper.aurogonService != null ? 1 : 0;
                    int idleVal = AurogonHelper.deviceIdleService != null ? 1 : 0;
                    BinderEntry entry = registrations.get("PowerKeeper");
                    IBinder binder;
                    // This flag is 1 only when the special identifier has an entry whose binder is
                    // non-null and still alive.
                    int powerkeeperVal = (entry != null && (binder = entry.binder) != null && binder.isBinderAlive()) ? 1 : 0;
                    int[] frozenUids = AurogonHelper.getFrozenUids();
                    XposedModule module = ModuleHolder.module;
                    // When no module is held, the version reported is 102.
                    int xposedVal = module != null ? module.getApiVersion() : 102;
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        reply.writeInt(greezerVal);
                    }
                    if (reply != null) {
                        reply.writeInt(aurogonVal);
                    }
                    if (reply != null) {
                        reply.writeInt(idleVal);
                    }
                    if (reply != null) {
                        reply.writeInt(powerkeeperVal);
                    }
                    if (reply != null) {
                        reply.writeIntArray(frozenUids);
                    }
                    if (reply != null) {
                        reply.writeInt(xposedVal);
                    }
                    if (reply != null) {
                        reply.writeString(buildSnapshot().serialize());
                    }
                    if (reply != null) {
                        reply.writeString(cloudWhitelist);
                    }
                    break;
                }
                case TRANSACTION_thawFrozenUids: {
                    data.enforceInterface(DESCRIPTOR);
                    int sentCount = 0;
                    Object greezer = AurogonHelper.greezerService;
                    if (greezer != null) {
                        int[] uids = AurogonHelper.getFrozenUids();
                        if (uids.length != 0) {
                            int sentTotal = 0;
                            // A failed reflective call for one uid is swallowed, so the other uids
                            // are still thawed. Only calls that return count, so with three frozen
                            // uids where one throws, the reply is 2; with no freezer or no frozen
                            // uids it is 0.
                            for (int uid : uids) {
                                try {
                                    ReflectHelper.invokeMethod(greezer, "thawUid", uid, 1000, "toFrontActivity");
                                    sentTotal = sentTotal + 1;
                                } catch (Throwable ignored) {
                                }
                            }
                            sentCount = sentTotal;
                        }
                    }
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        reply.writeInt(sentCount);
                    }
                    break;
                }
                case TRANSACTION_sendInfoToXmillet: {
                    data.enforceInterface(DESCRIPTOR);
                    String payload = data.readString();
                    if (payload == null || payload.isEmpty()) {
                        if (reply != null) {
                            reply.writeNoException();
                        }
                        break;
                    }
                    Pair packageInfo;
                    // "com.x#999" becomes package "com.x" with user 999 and is looked up as a dual
                    // app; the length check keeps a bare "#999" from being read as an empty
                    // package name.
                    if (payload.endsWith("#999") && payload.length() > 4) {
                        String pkg = StringUtils.removeSuffix(payload, "#999");
                        packageInfo = new Pair(pkg, Integer.valueOf(999));
                    } else {
                        packageInfo = new Pair(payload, Integer.valueOf(0));
                    }
                    String packageName = (String) packageInfo.first;
                    int userId = ((Number) packageInfo.second).intValue();
                    int uid = userId == 999 ? AurogonHelper.getDualAppUid(packageName) : AurogonHelper.getUidForPackage(packageName);
                    // A uid of 0 or less counts as not frozen. The frozen branch sends the full
                    // payload, suffix included, and tabs are turned into spaces so they cannot
                    // break the tab-separated fields.
                    if (uid > 0 && AurogonHelper.isUidFrozen2(uid)) {
                        String cleanPayload = StringUtils.trim(payload.replace('\t', ' ')).toString();
                        String cleanReason = StringUtils.trim("已冻结".replace('\t', ' ')).toString();
                        SystemBridge.sendMessage("XMillet", "!unfrozen\t" + cleanPayload + "\t" + cleanReason);
                    } else {
                        SystemBridge.sendMessage("PowerKeeper", "?unfrozen\t" + StringUtils.trim(payload).toString());
                    }
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    break;
                }
                case TRANSACTION_sendMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    String left = data.readString();
                    String right = data.readString();
                    // Both strings must be non-empty. Since their tabs become spaces, the message
                    // always has exactly three tab-separated fields.
                    if (left != null && !left.isEmpty() && right != null && !right.isEmpty()) {
                        String l = StringUtils.trim(left.replace('\t', ' ')).toString();
                        String r = StringUtils.trim(right.replace('\t', ' ')).toString();
                        SystemBridge.sendMessage("XMillet", "!unfrozen\t" + l + "\t" + r);
                    }
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    break;
                }
                case TRANSACTION_getProcessSnapshot: {
                    data.enforceInterface(DESCRIPTOR);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        reply.writeString(AppUtilKt.getProcessSnapshotCached());
                    }
                    break;
                }
                case TRANSACTION_applyBackgroundRestriction: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    // Only an int of exactly 1 means enabled; any other value asks for the
                    // restriction to be removed.
                    boolean enabled = data.readInt() == 1;
                    int found = 0;
                    if (packageName != null && !packageName.isEmpty()) {
                        // The reply is 1 only when the name is non-empty and the restriction call
                        // reports success, and 0 otherwise.
                        boolean applied = PowerRestrictionUtils.applyBackgroundRestriction(packageName, enabled);
                        if (applied) {
                            found = 1;
                        }
                    }
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        reply.writeInt(found);
                    }
                    break;
                }
                case TRANSACTION_dumpTrie: {
                    data.enforceInterface(DESCRIPTOR);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        reply.writeString(Transitions.dumpTrie());
                    }
                    break;
                }
                case TRANSACTION_getFreezeStats: {
                    data.enforceInterface(DESCRIPTOR);
                    String typeName = data.readString();
                    TriggerType period;
                    EnumEntries entries = TriggerType.ENTRIES;
                    ReadOnlyIterator iterator = new ReadOnlyIterator(entries);
                    period = null;
                    // Looks for the enum constant whose name equals the given string; when none
                    // matches, the TODAY period is used.
                    while (iterator.hasNext()) {
                        TriggerType candidate;
                        TriggerType element;
                        element = (candidate = (TriggerType) iterator.next());
                        if (ColorMath.valuesEqual(candidate.name(), typeName)) {
                            period = element;
                            break;
                        }
                    }
                    FreezeSnapshot entry = FreezeStats2.getSnapshot(period != null ? period : TriggerType.TODAY);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        reply.writeString(PowerRestrictionUtils.serializeConfig(entry));
                    }
                    break;
                }
                case TRANSACTION_resetFreezeStats: {
                    data.enforceInterface(DESCRIPTOR);
                    FreezeStats2.reset();
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        // The reply is always 1 once the reset call returns without throwing.
                        reply.writeInt(1);
                    }
                    break;
                }
                case TRANSACTION_getDualAppsSnapshot: {
                    data.enforceInterface(DESCRIPTOR);
                    if (reply != null) {
                        reply.writeNoException();
                    }
                    if (reply != null) {
                        reply.writeString(AurogonHelper.getDualAppsSnapshot());
                    }
                    break;
                }
                default:
                    // Codes not handled here go to Binder's default handling, which covers its
                    // standard transactions.
                    return super.onTransact(code, data, reply, flags);
            }
            return handled;
        } catch (Throwable t) {
            AppUtilKt.logError("SystemBinderService onTransact(code=" + code + ") failed", t);
            return false;
        }
    }
}
