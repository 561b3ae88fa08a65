/*
 * Mirrors app settings into the Xposed framework's remote preferences and reports framework
 * status. activeBackend is the current service. pushSettings runs under lock and copies
 * whitelisted keys from the local settings into the service's "Settings" remote preferences. It
 * runs a full diff when the backend differs from lastBackend or no key set is given, and a per-key
 * update otherwise. settingsCache holds what was last written for lastBackend. syncSettings pushes
 * and then broadcasts a reload over the system binder; fetchStatus collects API version,
 * capabilities and scopes and publishes them to statusFlow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.sequences.SequencesKt;

public final class RemoteSettingsSync {
    public static volatile Context appContext;
    public static volatile RemoteXposedService activeBackend;
    /**
     * The backend that settingsCache was filled for. A different activeBackend forces a full diff
     * and a rebuilt cache.
     */
    public static volatile RemoteXposedService lastBackend;
    public static StatusCache cachedStatus;
    public static final RemoteSettingsSync INSTANCE = new RemoteSettingsSync();
    public static final Object lock = new Object();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final StateFlowCell statusFlow = SharedHelpers.wrapNullable(new FrameworkStatus());
    /**
     * Values last written to lastBackend's remote preferences, keyed by setting name.
     * syncFullSettings rebuilds it and syncKeys updates it entry by entry.
     */
    public static final HashMap settingsCache = new HashMap();
    public static final ThreadLocal threadState = ThreadLocal.withInitial(new ThreadStateSupplier());
    /**
     * Set the first time the missing-capability warning is logged, so pushSettings logs it only
     * once.
     */
    public static volatile boolean warnedRemoteDisabled = false;
    public static final StatusFlowView statusHolder = new StatusFlowView(statusFlow);

    /**
     * Called before posting to mainHandler from a binder thread. The handler is made with this
     * class, so nothing is left to prepare.
     */
    public static void prepareHandler() {
    }

    /**
     * Asks the framework service for scopes. The answer comes to callback on the main thread,
     * through ScopeCallbackStub; a request that cannot be sent fails there at once (DispatchTask
     * kind 6).
     */
    public static void requestScope(List<String> scopes, ScopeGrantCallback callback) {
        ScopeRequest request = new ScopeRequest(callback);
        // Added before the call and removed again if sending throws, so failed requests do not
        // stay in the list. Such a throw includes the NullPointerException raised when
        // activeBackend is null.
        PendingScopeRequests.requests.add(request);
        try {
            activeBackend.requestScope(scopes, new ScopeCallbackStub(request));
        } catch (Throwable th) {
            PendingScopeRequests.requests.remove(request);
            DispatchTask task = new DispatchTask(6);
            task.target = callback;
            task.payload = th;
            mainHandler.post(task);
        }
    }

    /**
     * Sends a one-way reload request for the given scope name (syncSettings passes "*") over the
     * system binder. With no binder, it only logs that the configuration will be pushed once
     * connected. Any throw from the transaction is caught and logged with its class and message,
     * not rethrown.
     */
    public static void broadcastReload(String str) {
        if (SystemBinderManager.systemBinder == null) {
            AppUtilKt.logWarn("系统服务 Binder 未就绪，配置将在连接后补推");
            return;
        }
        Object objInvoke;
        try {
            // The binder is read again into a local and checked, so a value cleared after the
            // first check is skipped.
            IBinder binder = SystemBinderManager.systemBinder;
            if (binder != null) {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
                    parcel.writeString(str);
                    // one-way call asking the hooks to reload the given scope
                    binder.transact(4, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the pooled parcel even when transact throws.
                    parcel.recycle();
                }
            }
            objInvoke = Unit.INSTANCE;
        } catch (Throwable th) {
            objInvoke = ResultHelper.createFailure(th);
        }
        Throwable thA = ResultHelper.exceptionOrNull(objInvoke);
        if (thA == null) {
            return;
        }
        AppUtilKt.logWarn("通知 Hook 重读配置失败: " + thA.getClass().getSimpleName() + ": " + thA.getMessage());
    }

    /**
     * Pushes with a null key set, which means a full diff. It broadcasts a reload to every scope
     * when something was written or when z forces it. context.getClass() throws on a null context
     * before any work.
     */
    public static void syncSettings(Context context, boolean z) {
        context.getClass();
        if (pushSettings(context, null) || z) {
            broadcastReload("*");
        }
    }

    /**
     * Builds a FrameworkStatus from the active backend and publishes it to statusFlow before
     * returning it. With no backend, or if a required call throws, a default FrameworkStatus is
     * published instead. A failing getScope only empties the scope list, and a failing
     * getScopeStates only empties the state list.
     */
    public static FrameworkStatus fetchStatus() {
        List moduleStates = EmptyListHolder.INSTANCE;
        Object fallback = moduleStates;
        RemoteXposedService service = activeBackend;
        if (service == null) {
            FrameworkStatus status = new FrameworkStatus();
            statusFlow.updateState(null, status);
            return status;
        }
        Object result;
        try {
            // apiVersion and capabilities are required: a throw here ends in the default status.
            int apiVersion = service.getApiVersion();
            long capabilities = service.getCapabilities();
            Object scopeResult;
            try {
                scopeResult = service.getScope();
            } catch (Throwable th) {
                scopeResult = ResultHelper.createFailure(th);
            }
            // A failed getScope falls back to the empty list instead of failing the whole status.
            List scope = (List) (scopeResult instanceof FailureResult ? fallback : scopeResult);
            // scope states are only queried from API version 102 on
            if (apiVersion >= 102) {
                Object statesResult;
                try {
                    Iterable entries = service.getScopeStates();
                    ArrayList states = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
                    statesResult = states;
                    for (ScopeStateEntry entry : (Iterable<ScopeStateEntry>) entries) {
                        String name = entry.name;
                        int version = entry.version;
                        int loadedVersion = entry.loadedVersion;
                        ConfigState state;
                        switch (entry.stateCode) {
                            case 1:
                                state = ConfigState.UP_TO_DATE;
                                break;
                            case 2:
                                state = ConfigState.STALE;
                                break;
                            case 3:
                                state = ConfigState.RELOADING;
                                break;
                            case 4:
                                state = ConfigState.FAILED;
                                break;
                            default:
                                // A state code outside 1–4 throws; the catch below then replaces
                                // the whole state list, for every scope, with the empty list.
                                throw new UnmatchedBranchException();
                        }
                        long updatedAt = entry.updatedAt;
                        ScopeStatus status = new ScopeStatus();
                        status.name = name;
                        status.version = version;
                        status.loadedVersion = loadedVersion;
                        status.state = state;
                        status.updatedAt = updatedAt;
                        states.add(status);
                    }
                } catch (Throwable th) {
                    statesResult = ResultHelper.createFailure(th);
                }
                if (!(statesResult instanceof FailureResult)) {
                    fallback = statesResult;
                }
                moduleStates = (List) fallback;
                fallback = moduleStates;
            }
            String frameworkName = service.getFrameworkName();
            String frameworkVersion = service.getFrameworkVersion();
            long frameworkVersionCode = service.getFrameworkVersionCode();
            // The low three capability bits become the three boolean flags in order. For example,
            // capabilities 6 (binary 110) gives false, true, true.
            result = new FrameworkStatus(true, apiVersion, frameworkName, frameworkVersion, frameworkVersionCode,
                    (capabilities & 1L) != 0L, (capabilities & 2L) != 0L, (capabilities & 4L) != 0L, scope, moduleStates);
        } catch (Throwable th) {
            result = ResultHelper.createFailure(th);
        }
        // Any failure in the outer block discards the partial data and publishes a default status,
        // so subscribers do not get a half-filled one.
        FrameworkStatus status = (FrameworkStatus) (ResultHelper.exceptionOrNull(result) != null ? new FrameworkStatus() : result);
        statusFlow.updateState(null, status);
        return status;
    }

    /**
     * Returns whether anything was written to the remote store. Holding lock makes pushes run one
     * at a time, which keeps settingsCache and lastBackend in step. set names the keys that
     * changed. It returns false with no backend, without the remote-preferences capability, or on
     * any throw, which is logged.
     */
    public static boolean pushSettings(Context context, Set set) {
        synchronized (lock) {
            RemoteXposedService service = activeBackend;
            if (service == null) {
                return false;
            }
            try {
                // capability bit 2 marks support for remote preferences
                if ((service.getCapabilities() & 2) == 0) {
                    if (!warnedRemoteDisabled) {
                        warnedRemoteDisabled = true;
                        AppUtilKt.logWarnAlways("当前 Xposed 框架未启用 PROP_CAP_REMOTE 远程配置能力，设置同步已跳过");
                    }
                    return false;
                }
                Map all = SettingsCache.getSettingsPreferences(context).getAll();
                SharedPreferences sharedPreferences;
                // The per-service preferencesCache is guarded by the service's own monitor.
                // computeIfAbsent creates the "Settings" handle through ServiceLambda kind 4 the
                // first time and reuses it after that.
                synchronized (service) {
                    HashMap preferencesCache = service.preferencesCache;
                    ServiceLambda factory = new ServiceLambda(4);
                    factory.service = service;
                    sharedPreferences = (SharedPreferences) preferencesCache.computeIfAbsent("Settings", factory);
                }
                // If activeBackend has been replaced since the last sync, even a push for one key
                // runs the full diff, because settingsCache describes the old backend.
                boolean zSyncKeys = ((lastBackend != service) || set == null) ? syncFullSettings(service, all, sharedPreferences) : syncKeys(all, sharedPreferences, set);
                return zSyncKeys;
            } catch (Throwable th) {
                AppUtilKt.logWarn("镜像设置到 LibXposed 失败: " + th.getClass().getSimpleName() + ": " + th.getMessage());
                return false;
            }
        }
    }

    /**
     * Diffs the local values against a baseline and writes only the differences. The baseline is
     * settingsCache when the backend is unchanged; otherwise it is a fresh copy of the remote
     * preferences, or an empty map if reading them throws. Baseline keys outside KeyWhitelist.KEYS
     * or missing locally are removed. Whitelisted local values of a supported type are written
     * when new or different. Afterwards settingsCache holds exactly the synced values, and
     * lastBackend is this service.
     */
    public static boolean syncFullSettings(RemoteXposedService service, Map map, SharedPreferences sharedPreferences) {
        Map map2;
        if (lastBackend == service) {
            map2 = settingsCache;
        } else {
            Object remoteValues;
            try {
                remoteValues = new HashMap(sharedPreferences.getAll());
            } catch (Throwable th) {
                remoteValues = ResultHelper.createFailure(th);
            }
            map2 = (Map) (ResultHelper.exceptionOrNull(remoteValues) != null ? EmptyValues.INSTANCE : remoteValues);
        }
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        // Counts edits. apply and the log line happen only when it ends above zero, and it also
        // sets the return value.
        int i = 0;
        for (String str : (Set<String>) map2.keySet()) {
            if (!KeyWhitelist.KEYS.contains(str) || !map.containsKey(str)) {
                editorEdit.remove(str);
                i++;
            }
        }
        Set keys = KeyWhitelist.KEYS;
        HashMap synced = new HashMap(keys.size());
        for (String str2 : (Set<String>) keys) {
            if (map.containsKey(str2)) {
                Serializable objMap = toSerializable(map.get(str2));
                // A null or unsupported value is neither written nor put into synced.
                if (objMap == null) {
                    continue;
                }
                synced.put(str2, objMap);
                Serializable previous = toSerializable(map2.get(str2));
                // A key absent from the baseline is always written. A present one is written only
                // when areEqual reports a mismatch with the new value.
                if (!map2.containsKey(str2) || !ColorMath.areEqual(previous, objMap)) {
                    putTyped(editorEdit, str2, objMap);
                    i++;
                }
            } else if (map2.containsKey(str2)) {
                editorEdit.remove(str2);
                i++;
            }
        }
        if (i > 0) {
            editorEdit.apply();
            AppUtilKt.logInfoAlways("已增量同步 " + i + " 项设置到 LibXposed 远程配置 (共 " + synced.size() + " 项)");
        }
        // The cache is rebuilt even when nothing was written, so the next per-key sync compares
        // against the current local values.
        settingsCache.clear();
        settingsCache.putAll(synced);
        lastBackend = service;
        return i > 0;
    }

    /**
     * Per-key update that compares against settingsCache instead of reading the remote store, and
     * looks only at whitelisted keys in set. A present value is written and cached when it differs
     * from the cached one. A key gone locally is removed remotely and from the cache only if it
     * was cached. Unsupported values are left alone. The editor is applied, and true returned,
     * only when at least one edit was made.
     */
    public static boolean syncKeys(Map map, SharedPreferences sharedPreferences, Set set) {
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        int changed = 0;
        for (String str : (Set<String>) set) {
            if (KeyWhitelist.KEYS.contains(str)) {
                if (map.containsKey(str)) {
                    Serializable objMap = toSerializable(map.get(str));
                    if (objMap != null) {
                        if (!settingsCache.containsKey(str) || !ColorMath.areEqual(settingsCache.get(str), objMap)) {
                            putTyped(editorEdit, str, objMap);
                            settingsCache.put(str, objMap);
                            changed++;
                        }
                    }
                } else if (settingsCache.containsKey(str)) {
                    editorEdit.remove(str);
                    settingsCache.remove(str);
                    changed++;
                }
            }
        }
        if (changed > 0) {
            editorEdit.apply();
        }
        return changed > 0;
    }

    /**
     * Narrows a preference value to the types putTyped can write. Boolean, Integer, Long, Float
     * and String pass through. A Set is copied into a new LinkedHashSet through a filter, map and
     * filter chain. Anything else, including null, gives null.
     */
    public static Serializable toSerializable(Object obj) {
        Objects.checkIndex(0, 7);
        if (obj == null) {
            return null;
        }
        if (obj instanceof Boolean) {
            return (Serializable) obj;
        }
        if (obj instanceof Integer) {
            return (Serializable) obj;
        }
        if (obj instanceof Long) {
            return (Serializable) obj;
        }
        if (obj instanceof Float) {
            return (Serializable) obj;
        }
        if (obj instanceof String) {
            return (Serializable) obj;
        }
        if (obj instanceof Set) {
            ListRequest source = new ListRequest(1);
            source.iterable = (Iterable) obj;
            LinkedHashSet set = new LinkedHashSet();
            SequencesKt.toCollection(new FilteredSequence(new MappedSequence(new FilteredSequence(source, true, ElementFilters.ELEMENT_FILTER), new VectorConverter(15)), true, new VectorConverter(16)), set);
            return set;
        }
        return null;
    }

    /**
     * Writes the value with the editor method that matches its runtime type. A Set is copied into
     * a new LinkedHashSet before putStringSet, and a value of any other type is not written.
     */
    public static void putTyped(SharedPreferences.Editor editor, String str, Serializable serializable) {
        Objects.checkIndex(0, 7);
        if (serializable instanceof Boolean) {
            editor.putBoolean(str, ((Boolean) serializable).booleanValue());
            return;
        }
        if (serializable instanceof Integer) {
            editor.putInt(str, ((Integer) serializable).intValue());
            return;
        }
        if (serializable instanceof Long) {
            editor.putLong(str, ((Number) serializable).longValue());
            return;
        }
        if (serializable instanceof Float) {
            editor.putFloat(str, ((Number) serializable).floatValue());
            return;
        }
        if (serializable instanceof String) {
            editor.putString(str, (String) serializable);
        } else if (serializable instanceof Set) {
            editor.putStringSet(str, new LinkedHashSet((Collection) serializable));
        }
    }
}
