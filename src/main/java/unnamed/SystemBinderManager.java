/*
 * Connects the app to a service reached through a Binder and talks to it with hand-built Parcel
 * transactions, each opened with the same interface token and told apart by a numeric code.
 * acquireSystemBinder takes the Binder from a sticky broadcast, checks its interface descriptor
 * and caches it in the static volatile systemBinder. Both bind methods then confirm readiness with
 * transaction 3 and register a client stub with transaction 1. The query and report methods use
 * only the cached Binder, so until an acquire has succeeded they return null, 0 or a fallback
 * status. bindPowerKeeper also builds config, feature-flag and cloud-list strings for its
 * registration, and on failure it posts a delayed retry task with capped exponential backoff,
 * counting attempts under lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class SystemBinderManager {
    public static final SystemBinderManager INSTANCE = new SystemBinderManager();
    /**
     * Held only around the increment and read of retryCount, so concurrent failed binds each get
     * their own attempt number.
     */
    public static final Object lock = new Object();
    /**
     * Supplies the Handler that bindPowerKeeper posts its delayed retries to; it is created on the
     * first getValue.
     */
    public static final LazyValue mainHandlerLazy = new LazyValue(new HandlerFactory(29));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written only by acquireSystemBinder after the descriptor check passes, and read without
     * locking by every transaction method. It is never cleared here, so a dead Binder stays cached
     * until a later acquire replaces it.
     */
    public static volatile IBinder systemBinder;
    /**
     * Both client stubs are created on the first ready bind and then reused, so later
     * registrations send the same stub object.
     */
    public static volatile ClientStub xmilletClient;
    public static volatile ClientStub powerKeeperClient;
    /**
     * Counts consecutive failed bindPowerKeeper attempts; it is reset to 0 only after a
     * registration.
     */
    public static volatile int retryCount;
    /**
     * Called after each successful acquire, including when a cached but dead Binder is replaced.
     */
    public static volatile StartupCallback systemBinderCallback;
    public static volatile Context appContext;
    public static volatile StatusObserver statusObserver;
    /**
     * Holds the last fallback message logged by queryRuntimeStatus, so an identical repeated
     * failure is logged once; a successful query clears it.
     */
    public static volatile String lastErrorMessage;
    public static volatile ListenerRecord callbackRecord;

    /**
     * Returns the cached Binder while it is alive and otherwise reads a fresh one. Every failure
     * inside is logged and yields null rather than throwing.
     */
    public static IBinder acquireSystemBinder(Context context) {
        // Dereferences context so that a null argument fails at once with NullPointerException,
        // outside the try below.
        context.getClass();
        IBinder alive = systemBinder;
        if (alive != null && alive.isBinderAlive()) {
            return alive;
        }
        try {
            // Registering for the action returns the current sticky Intent, if there is one. The
            // receiver is dropped straight after, since only that stored Intent is used.
            StickyReceiver receiver = new StickyReceiver(3);
            Intent stickyIntent = context.registerReceiver(receiver, new IntentFilter("XMillet-Binder"), Context.RECEIVER_EXPORTED);
            // Failures while unregistering are ignored so that they cannot discard a Binder
            // already received.
            try {
                context.unregisterReceiver(receiver);
            } catch (Throwable ignored) {
            }
            Bundle extras = stickyIntent != null ? stickyIntent.getExtras() : null;
            // With no sticky Intent or no extras, the cache is left as it was.
            if (extras == null) {
                AppUtilKt.logWarn("acquireSystemBinder: stickyIntent extras 为空 (stickyIntent=" + stickyIntent + ")");
                return null;
            }
            IBinder binder = extras.getBinder("system");
            // The descriptor probe is itself a remote call. If it throws, the Binder is treated as
            // foreign, so only a Binder reporting this interface can reach the cache.
            if (binder != null) {
                boolean isDescriptorOk;
                try {
                    isDescriptorOk = DescriptorMatcher.matches(binder.getInterfaceDescriptor(), "io.github.obsara.millet.SystemInterface");
                } catch (Throwable probeFailure) {
                    AppUtilKt.logWarn("acquireSystemBinder: 描述符探测失败 " + probeFailure.getClass().getSimpleName());
                    isDescriptorOk = false;
                }
                if (!isDescriptorOk) {
                    AppUtilKt.logWarn("acquireSystemBinder: 返回的 Binder 描述符不是本模块（疑似其他模块抢答），已丢弃");
                    return null;
                }
            }
            // Only a checked, non-null Binder is cached. The ready callback runs after that, and a
            // throwing callback is logged without changing the return value.
            if (binder != null) {
                systemBinder = binder;
                AppUtilKt.logInfo("App 成功连接系统服务 Binder: " + binder);
                Object readyResult;
                try {
                    StartupCallback cb = systemBinderCallback;
                    if (cb != null) {
                        cb.onReady();
                        readyResult = Unit.INSTANCE;
                    } else {
                        readyResult = null;
                    }
                } catch (Throwable callbackFailure) {
                    readyResult = ResultHelper.createFailure(callbackFailure);
                }
                Throwable it = ResultHelper.exceptionOrNull(readyResult);
                if (it != null) {
                    AppUtilKt.logError("onSystemBinderReady 回调失败", it);
                }
            } else {
                // Logs the keys of the extras to show what the broadcast carried instead.
                AppUtilKt.logWarn("acquireSystemBinder: 未在 bundle 中找到 system binder: " + extras.keySet());
            }
            return binder;
        } catch (Throwable failure) {
            AppUtilKt.logError("acquireSystemBinder failed", failure);
            return null;
        }
    }

    public static void bindToSystemService(Context context) {
        context.getClass();
        // Keeps the application context when the platform gives one; otherwise it keeps the
        // context passed in.
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext == null ? context : applicationContext;
        IBinder binder = acquireSystemBinder(context);
        // Unlike bindPowerKeeper, a missing or not-ready service ends this call without scheduling
        // a retry.
        if (binder == null || !isServiceReady(binder)) {
            return;
        }
        ClientStub stub = xmilletClient;
        if (stub == null) {
            stub = new ClientStub(new BinderCallbackFactory(12));
            xmilletClient = stub;
        }
        // Sends no config, flags or cloud summary; registerClient2 writes these three as empty
        // strings.
        registerClient2(binder, stub, "XMillet", null, null, null);
    }

    /**
     * Returns true only after registering. A null Binder and a not-ready Binder both fall through
     * to the retry path below and return false.
     */
    public final boolean bindPowerKeeper(Context context) {
        context.getClass();
        IBinder binder = acquireSystemBinder(context);
        // A null Binder is logged as an error and then shares the retry path with the not-ready
        // case.
        if (binder == null) {
            AppUtilKt.logError("PK绑定系统服务为空", null);
        } else if (isServiceReady(binder)) {
            AppUtilKt.logInfo("电量与性能绑定系统服务成功");
            Context appCtx = context.getApplicationContext();
            ClientStub pk = powerKeeperClient;
            if (pk == null) {
                CapturingHandler handler = new CapturingHandler(13);
                handler.captured = appCtx;
                // The fence orders the write of captured before the stub holding the handler is
                // published through the volatile field.
                VarHandle.storeStoreFence();
                pk = new ClientStub(handler);
                powerKeeperClient = pk;
            }
            // The config, feature-flag and cloud-list strings become the last three registration
            // fields, in that order.
            String pkConfig = StatusRegistry.INSTANCE.encodeStatus();
            ConcurrentHashMap configCache = CloudConfigs.classCache;
            String flags = CollectionUtils.joinToString((Iterable) CloudConfigs.buildFeatureMap(context.getClassLoader()).entrySet(), ",", null, null, new EntryFormatter(17), 30);
            Object loaded;
            // The class is looked up by name through the caller's class loader, without running
            // static initializers. A lookup failure becomes a failure result, which leaves
            // helperClass null so that no cloud lists are sent.
            try {
                loaded = Class.forName("com.miui.powerkeeper.provider.GlobalFeatureConfigureHelper", false,
                        context.getClassLoader());
            } catch (Throwable loadFailure) {
                loaded = ResultHelper.createFailure(loadFailure);
            }
            Class helperClass = (Class) (loaded instanceof FailureResult ? null : loaded);
            CloudLists cloudLists;
            if (helperClass == null) {
                AppUtilKt.logInfoAlways("云名单: 本版本没有 com.miui.powerkeeper.provider.GlobalFeatureConfigureHelper，改用 App 侧兜底");
                cloudLists = null;
            } else {
                Set dozeWhitelist = EmptySet.INSTANCE;
                // A Collection result becomes a set of trimmed, non-empty strings. A String result
                // is split on ':' and, only if that gives nothing, on ';'. Any other type, or
                // null, leaves the doze set empty.
                Object dozeRaw = ReflectUtils.invokeMethod(helperClass, "getDozeWhiteListApps", context);
                if (dozeRaw != null) {
                    Objects.checkIndex(0, 3);
                    if (dozeRaw instanceof Collection) {
                        Iterable coll = (Iterable) dozeRaw;
                        ArrayList<String> strings = new ArrayList<>();
                        for (Object element : coll) {
                            String trimmed;
                            String str;
                            // Null elements, and elements whose toString is null, are dropped
                            // here; blank ones are dropped in the next pass.
                            if (element != null && (str = element.toString()) != null) {
                                trimmed = StringUtils.trim(str).toString();
                            } else {
                                trimmed = null;
                            }
                            if (trimmed != null) {
                                strings.add(trimmed);
                            }
                        }
                        ArrayList<String> filtered = new ArrayList<>();
                        int size = strings.size();
                        int index = 0;
                        while (index < size) {
                            String s = strings.get(index);
                            index++;
                            if (s.length() > 0) {
                                filtered.add(s);
                            }
                        }
                        dozeWhitelist = CollectionUtils.toSet(filtered);
                    } else if (dozeRaw instanceof String) {
                        String text = (String) dozeRaw;
                        Collection parts = (Collection) ListParsers.splitList(text, ':');
                        dozeWhitelist = (Set) (parts.isEmpty() ? ListParsers.splitList(text, ';') : parts);
                    }
                }
                Object frozenRaw = ReflectUtils.invokeMethod(helperClass, "getCloudFrozenNewWhiteList", context);
                // Non-String or empty results for the frozen and launch lists are both turned into
                // null.
                String frozenStr = frozenRaw instanceof String ? (String) frozenRaw : null;
                if (frozenStr == null || frozenStr.length() <= 0) {
                    frozenStr = null;
                }
                Object launchRaw = ReflectUtils.invokeMethod(helperClass, "getCloudLaunchRestrict", context);
                String launchStr = launchRaw instanceof String ? (String) launchRaw : null;
                if (launchStr == null || launchStr.length() <= 0) {
                    launchStr = null;
                }
                // When all three lists are empty, cloudLists stays null and the summary sent is an
                // empty string.
                if (dozeWhitelist.isEmpty() && (frozenStr == null || frozenStr.length() == 0) && (launchStr == null || launchStr.length() == 0)) {
                    cloudLists = null;
                } else {
                    // The frozen list tries ';' first and falls back to ':', the reverse of the
                    // order used for the doze string.
                    Collection frozenParts = (Collection) ListParsers.splitList(frozenStr, ';');
                    Set frozenWhitelist = (Set) (frozenParts.isEmpty() ? ListParsers.splitList(frozenStr, ':') : frozenParts);
                    // The launch string is cut at each '_' and each piece is trimmed. Only pieces
                    // that fully match entryRegex are kept, as a set; if none match, the whole
                    // string is split on ';' instead.
                    Iterable launchParts = StringUtils.split(launchStr == null ? "" : launchStr, new char[]{'_'});
                    ArrayList<String> trimmedParts = new ArrayList<>(CollectionUtils.sizeOrDefault(launchParts, 10));
                    for (String part : (Iterable<String>) launchParts) {
                        trimmedParts.add(StringUtils.trim(part).toString());
                    }
                    ArrayList<String> matched = new ArrayList<>();
                    int size = trimmedParts.size();
                    int index = 0;
                    while (index < size) {
                        String part = trimmedParts.get(index);
                        index++;
                        RegexHolder regex = ListParsers.entryRegex;
                        if (((Pattern) regex.pattern).matcher(part).matches()) {
                            matched.add(part);
                        }
                    }
                    Collection launchSet = (Collection) CollectionUtils.toSet(matched);
                    Set launchWhitelist = (Set) (launchSet.isEmpty() ? ListParsers.splitList(launchStr, ';') : launchSet);
                    cloudLists = new CloudLists(dozeWhitelist, frozenWhitelist, launchWhitelist);
                }
            }
            String cloudSummary;
            // The summary takes the form doze=...;frozen=...;launch=..., with each list joined by
            // commas.
            if (cloudLists != null) {
                RegexHolder regex = ListParsers.entryRegex;
                cloudSummary = "doze=" + CollectionUtils.joinToString((Iterable) cloudLists.dozeWhiteList, ",", null, null, null, 62) + ";frozen="
                        + CollectionUtils.joinToString((Iterable) cloudLists.frozenNewWhiteList, ",", null, null, null, 62) + ";launch="
                        + CollectionUtils.joinToString((Iterable) cloudLists.launchRestrict, ",", null, null, null, 62);
            } else {
                cloudSummary = null;
            }
            // Resets the attempt counter after registering, so a later failure starts again at 500
            // ms.
            registerClient2(binder, pk, "PowerKeeper", pkConfig, flags, cloudSummary);
            retryCount = 0;
            return true;
        }
        // On the retry path the posted task carries the application context, and getClass makes a
        // null one fail at once.
        Context ctx = context.getApplicationContext();
        ctx.getClass();
        int n;
        synchronized (lock) {
            retryCount++;
            n = retryCount;
        }
        // After the eighth failure no retry is posted. The counter is not reset here, so every
        // later failing call also stops at once until a successful bind resets it.
        if (n > 8) {
            AppUtilKt.logError("PK绑定系统服务失败已达 8 次，停止重试（下次亮灭屏或进程重启时再试）", null);
            return false;
        }
        // Exponential backoff starting at 500 ms, capped at 8 s
        long delay = 500L << (n - 1);
        // Attempts n = 1 to 5 give 500, 1000, 2000, 4000 and 8000 ms. Attempts n = 6 to 8 would
        // give 16000 to 64000 ms and are clamped to 8000.
        if (delay > 8000L) {
            delay = 8000L;
        }
        AppUtilKt.logWarn("PK绑定系统服务失败，" + delay + "ms 后重试（第 " + n + " 次）");
        Object postResult;
        try {
            Handler handler = (Handler) mainHandlerLazy.getValue();
            // The fence orders the task's field writes before the task is handed to the Handler.
            // An exception thrown while getting the Handler or posting is logged.
            DispatchTask task = new DispatchTask(2);
            task.target = this;
            task.payload = ctx;
            VarHandle.storeStoreFence();
            postResult = handler.postDelayed(task, delay);
        } catch (Throwable postFailure) {
            postResult = ResultHelper.createFailure(postFailure);
        }
        Throwable it = ResultHelper.exceptionOrNull(postResult);
        if (it != null) {
            AppUtilKt.logError("PK绑定重试调度失败", it);
        }
        return false;
    }

    /**
     * True when the settings provider answers a read through this context; PowerKeeper's early
     * startup may come before the provider is reachable, and a read then throws.
     */
    public final boolean canReadSettings(Context context) {
        try {
            // The value read is discarded; only whether the call throws decides the result.
            android.provider.Settings.System.getString(context.getContentResolver(), "MILLET_NO_RESTRICT_APP");
            return true;
        } catch (Throwable failure) {
            AppUtilKt.logWarn("PK 暂不能读取系统设置: " + failure.getClass().getSimpleName());
            return false;
        }
    }

    /**
     * Asks the service through transaction 3 whether it is ready. A null Binder, a remote
     * exception, a transport failure or a zero reply all give false.
     */
    public static boolean isServiceReady(IBinder binder) {
        boolean ready = false;
        if (binder == null) {
            return false;
        }
        Parcel data = Parcel.obtain();
        data.getClass();
        Parcel reply = Parcel.obtain();
        reply.getClass();
        try {
            data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
            binder.transact(3, data, reply, 0);
            // readException rethrows an exception the service wrote into the reply, and the catch
            // turns it into false.
            reply.readException();
            if (reply.readInt() != 0) {
                ready = true;
            }
        } catch (Throwable ignored) {
        }
        // The catch swallows everything, so both parcels are recycled on every path once they are
        // obtained.
        reply.recycle();
        data.recycle();
        return ready;
    }

    /**
     * Sends the registration one-way, so no reply is read and the caller does not wait.
     * The field order is fixed: token, stub, package name, config, flags, cloud summary. Nulls are
     * sent as empty strings so every position holds a string.
     */
    public static void registerClient2(IBinder binder, ClientStub stub, String packageName, String pkConfig, String flags, String cloudSummary) {
        Parcel data = Parcel.obtain();
        data.getClass();
        try {
            data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
            data.writeStrongBinder(stub);
            data.writeString(packageName);
            data.writeString(pkConfig != null ? pkConfig : "");
            data.writeString(flags != null ? flags : "");
            data.writeString(cloudSummary != null ? cloudSummary : "");
            // Transaction code 1 carries the registration, sent with a null reply Parcel and the
            // one-way flag.
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (Throwable failure) {
            // The finally recycles the Parcel even if logging throws.
            try {
                AppUtilKt.logError("registerClient(" + packageName + ") failed", failure);
            } finally {
                data.recycle();
            }
            return;
        }
        data.recycle();
    }

    public static void reportNoRestrictApps(String appList) {
        // Uses only the cached Binder, with no readiness check; when none is cached, the list is
        // dropped silently.
        IBinder binder = systemBinder;
        if (binder == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        data.getClass();
        try {
            data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
            data.writeString(appList != null ? appList : "");
            // One-way transaction 5, with the list as its single string.
            binder.transact(5, data, null, IBinder.FLAG_ONEWAY);
        } catch (Throwable failure) {
            try {
                AppUtilKt.logError("reportNoRestrictApps failed", failure);
            } finally {
                data.recycle();
            }
            return;
        }
        data.recycle();
    }

    /**
     * Transaction 11: the service thaws every frozen uid and replies how many it thawed. Returns 0
     * when no binder is cached or the transaction fails.
     */
    public static int thawFrozenUids() {
        IBinder currentBinder = systemBinder;
        if (currentBinder == null) {
            return 0;
        }
        Parcel data = Parcel.obtain();
        data.getClass();
        Parcel reply = Parcel.obtain();
        reply.getClass();
        int version;
        try {
            data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
            currentBinder.transact(11, data, reply, 0);
            reply.readException();
            // The reply int is returned unchanged. On failure, both parcels are recycled before 0
            // is returned.
            version = reply.readInt();
        } catch (Throwable failure) {
            reply.recycle();
            data.recycle();
            return 0;
        }
        reply.recycle();
        data.recycle();
        return version;
    }

    /**
     * Without a ready binder it returns status 510. If the full transaction fails, it returns 508
     * with only greezeReady, from transaction 9 (the service's ready flag). Parcels are recycled in
     * the outer finally on every path.
     */
    public static RuntimeStatus queryRuntimeStatus() {
        IBinder binder = systemBinder;
        // The readiness probe is a separate transaction 3, sent before transaction 10.
        if (binder == null || !isServiceReady(binder)) {
            return new RuntimeStatus(510, false, false);
        }
        Parcel data = Parcel.obtain();
        data.getClass();
        Parcel reply = Parcel.obtain();
        reply.getClass();
        try {
            try {
                data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
                binder.transact(10, data, reply, 0);
                reply.readException();
                // Reply layout: four ints read as booleans, then an int array of pids, where a
                // null array becomes an empty list.
                boolean greezeReady = reply.readInt() != 0;
                boolean aurogonReady = reply.readInt() != 0;
                boolean dozeReady = reply.readInt() != 0;
                boolean pkConnected = reply.readInt() != 0;
                int[] pids = reply.createIntArray();
                List pidList;
                if (pids != null) {
                    pidList = IntArrayUtil.toList(pids);
                } else {
                    pidList = EmptyList.INSTANCE;
                }
                // Older system services may not send the trailing fields
                int frameworkApiVersion = reply.dataAvail() >= 4 ? reply.readInt() : 102;
                // Each trailing field is read only when at least 4 bytes remain. A short reply
                // therefore yields 102 for the API version and null for both strings, and a
                // failing string read also gives null.
                String systemTypeText = null;
                if (reply.dataAvail() >= 4) {
                    try {
                        systemTypeText = reply.readString();
                    } catch (Throwable ignored) {
                        systemTypeText = null;
                    }
                }
                ProcessCategory normalText = ProcessCategory.DEFAULT;
                ProcessCategory classifySystemType = SystemTypeParser.parse(systemTypeText);
                String cloudWhitelistText = null;
                if (reply.dataAvail() >= 4) {
                    try {
                        cloudWhitelistText = reply.readString();
                    } catch (Throwable ignored) {
                        cloudWhitelistText = null;
                    }
                }
                CloudLists cloudLists2 = ListParsers.parseCloud(cloudWhitelistText);
                // The frozen count in the log is the number of pids in the reply.
                int opsCount = pidList.size();
                String categoryDesc = classifySystemType.describe();
                if (categoryDesc == null) {
                    categoryDesc = "未知";
                }
                // Logged as the doze, frozen and launch list sizes, such as 3/0/5, or as a fixed
                // placeholder when parsing gives null.
                String cloudDesc = cloudLists2 != null ? cloudLists2.dozeWhiteList.size() + "/" + cloudLists2.frozenNewWhiteList.size() + "/" + cloudLists2.launchRestrict.size() : "未知";
                AppUtilKt.logInfo("运行状态: binderAlive=true, greezeReady=" + greezeReady + ", aurogonReady=" + aurogonReady + ", dozeReady=" + dozeReady + ", pkConnected=" + pkConnected + ", frozen=" + opsCount + ", frameworkApiVersion=" + frameworkApiVersion + ", hooks=" + categoryDesc + ", cloud=" + cloudDesc);
                // Clearing the remembered message lets the next failure be logged even if it
                // matches the previous one.
                lastErrorMessage = null;
                return new RuntimeStatus(true, greezeReady, aurogonReady, dozeReady, pkConnected, pidList, frameworkApiVersion, classifySystemType, cloudLists2);
            } catch (Throwable th) {
                // Consecutive identical failures are logged once.
                String msg = th.getClass().getSimpleName() + ": " + th.getMessage();
                if (!msg.equals(lastErrorMessage)) {
                    lastErrorMessage = msg;
                    AppUtilKt.logWarn("queryRuntimeStatus 事务失败，回退到兜底状态: " + msg);
                }
                // Fall back to only asking whether the system services are ready
                boolean pkFallback = false;
                // The fallback re-reads systemBinder and asks transaction 9 for a single flag; any
                // failure there leaves the flag false.
                IBinder pkBinder = systemBinder;
                if (pkBinder != null) {
                    Parcel pkData = Parcel.obtain();
                    pkData.getClass();
                    Parcel pkReply = Parcel.obtain();
                    pkReply.getClass();
                    try {
                        pkData.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
                        pkBinder.transact(9, pkData, pkReply, 0);
                        pkReply.readException();
                        pkFallback = pkReply.readInt() != 0;
                    } catch (Throwable ignored) {
                        pkFallback = false;
                    }
                    pkReply.recycle();
                    pkData.recycle();
                }
                // Returns status 508 after the ready check has passed. The outer finally still
                // recycles the original parcels.
                return new RuntimeStatus(508, true, pkFallback);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Returns null rather than an empty list when no Binder is cached, the reply string is null or
     * empty, parsing finds nothing, or the transaction fails.
     */
    public static List queryProcessSnapshot() {
        IBinder binder = systemBinder;
        List snapshot = null;
        if (binder == null) {
            return null;
        }
        Parcel data = Parcel.obtain();
        data.getClass();
        Parcel reply = Parcel.obtain();
        reply.getClass();
        try {
            data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
            binder.transact(14, data, reply, 0);
            reply.readException();
            String raw = reply.readString();
            if (raw != null && raw.length() != 0) {
                List parsed = ProcessParser.parse(raw);
                if (!parsed.isEmpty()) {
                    snapshot = parsed;
                }
            }
        } catch (Throwable failure) {
            // If logging itself throws, the parcels are recycled before that throwable propagates;
            // otherwise they are recycled below.
            try {
                AppUtilKt.logError("queryProcessSnapshot failed", failure);
            } catch (Throwable logFailure) {
                reply.recycle();
                data.recycle();
                throw logFailure;
            }
        }
        reply.recycle();
        data.recycle();
        return snapshot;
    }

    /**
     * Transaction 16 replies with text naming a cgroup version.
     */
    public static CgroupVersion queryKernelFreezer() {
        IBinder binder = systemBinder;
        CgroupVersion version = null;
        if (binder == null) {
            return null;
        }
        Parcel data = Parcel.obtain();
        data.getClass();
        Parcel reply = Parcel.obtain();
        reply.getClass();
        try {
            data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
            binder.transact(16, data, reply, 0);
            reply.readException();
            String raw = reply.readString();
            String trimmed;
            String normalized;
            if (raw != null && (trimmed = StringUtils.trim(raw).toString()) != null) {
                // The text is trimmed and upper-cased with Locale.ROOT, so " v2 " maps to
                // CGROUP_V2 whatever the device locale. Any other text leaves the result null, as
                // does a failed transaction.
                normalized = trimmed.toUpperCase(Locale.ROOT);
            } else {
                normalized = null;
            }
            if (normalized != null) {
                switch (normalized) {
                    case "V1":
                        version = CgroupVersion.CGROUP_V1;
                        break;
                    case "V2":
                        version = CgroupVersion.CGROUP_V2;
                        break;
                    case "NONE":
                        version = CgroupVersion.NONE;
                        break;
                    default:
                        break;
                }
            }
        } catch (Throwable failure) {
            try {
                AppUtilKt.logError("queryKernelFreezer failed", failure);
            } catch (Throwable logFailure) {
                reply.recycle();
                data.recycle();
                throw logFailure;
            }
        }
        reply.recycle();
        data.recycle();
        return version;
    }

    /**
     * Sends a package name and a 0/1 flag with transaction 15. Null means no Binder is cached or
     * the transaction failed; otherwise the Boolean reflects the reply's int.
     */
    public static Boolean applyBatteryPolicy(String packageName, boolean disable) {
        packageName.getClass();
        IBinder binder = systemBinder;
        if (binder == null) {
            return null;
        }
        Parcel data = Parcel.obtain();
        data.getClass();
        Parcel reply = Parcel.obtain();
        reply.getClass();
        Boolean applied;
        try {
            data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
            data.writeString(packageName);
            data.writeInt(disable ? 1 : 0);
            binder.transact(15, data, reply, 0);
            reply.readException();
            applied = reply.readInt() != 0;
        } catch (Throwable failure) {
            // The finally recycles both parcels even if logging throws.
            try {
                AppUtilKt.logError("applyBatteryPolicy failed", failure);
            } finally {
                reply.recycle();
                data.recycle();
            }
            return null;
        }
        reply.recycle();
        data.recycle();
        return applied;
    }
}
