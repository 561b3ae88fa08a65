/*
 * Keeps settings as ConfigSnapshot values and moves them between SharedPreferences, snapshots and
 * remote sync. buildConfig walks each ConfigGroup, letting loadGroupConfig fill that group's
 * fields from a preference map and fall back to DefaultSettings for missing or mistyped values.
 * Writes run a callback on an editor inside applyPreferencesEdit, which tracks nesting depth in a
 * thread-local; updatePreferences and applyChangedKeys then push through RemoteSettingsSync and
 * broadcast a reload key. getActiveConfig picks one of two shared snapshots by two volatile flags.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.github.libxposed.api.XposedModule;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class SettingsCache {
    /**
     * Returned by getActiveConfig only when primaryActive is false and secondaryActive is true.
     */
    @NotNull
    public static volatile ConfigSnapshot alternateConfig = new ConfigSnapshot();
    @Nullable
    public static volatile ScreenRenderer secondaryListener;

    /**
     * When set, getActiveConfig returns defaultConfig whatever secondaryActive holds.
     */
    public static volatile boolean primaryActive;

    /**
     * Invoked by notifySystemGroupReloaded; while null, that call does nothing.
     */
    @Nullable
    public static volatile ScreenRenderer groupReloadListener;

    @NotNull
    public static volatile ConfigSnapshot defaultConfig = new ConfigSnapshot();

    public static volatile boolean secondaryActive;

    /**
     * Order matters: primaryActive is checked first, and defaultConfig is also the result when
     * neither flag is set.
     */
    @NotNull
    public static final ConfigSnapshot getActiveConfig() {
        if (primaryActive) return defaultConfig;
        if (secondaryActive) return alternateConfig;
        return defaultConfig;
    }

    /**
     * The edit is applied locally first with clear=false; only keys listed in KeyWhitelist.KEYS
     * are pushed, and if none is, neither push nor broadcast happens. The broadcast names
     * changedKey rather than the wildcard used by updatePreferences.
     */
    public static final void applyChangedKeys(@NotNull SharedPreferences prefs, @NotNull Set<String> changedKeys, @NotNull String changedKey, @NotNull ActionCallback block) {
        applyPreferencesEdit(prefs, false, block);
        LinkedHashSet<String> syncedKeys = new LinkedHashSet<>();
        for (String key : changedKeys) {
            if (KeyWhitelist.KEYS.contains(key)) {
                syncedKeys.add(key);
            }
        }
        if (syncedKeys.isEmpty()) {
            return;
        }
        // Without an app context the push is skipped, but the reload is still broadcast.
        Context appContext = RemoteSettingsSync.appContext;
        if (appContext != null) {
            RemoteSettingsSync.pushSettings(appContext, syncedKeys);
        }
        RemoteSettingsSync.broadcastReload(changedKey);
    }

    /**
     * With clear set, all keys are removed first so block writes onto an empty file.
     */
    public static void applyPreferencesEdit(SharedPreferences prefs, boolean clear, @NotNull ActionCallback block) {
        // Nesting depth of edits in progress on this thread
        ThreadLocal tl = RemoteSettingsSync.threadState;
        Integer existing = (Integer) tl.get();
        int currentDepth = (existing != null) ? existing : 0;
        tl.set(currentDepth + 1);
        try {
            SharedPreferences.Editor editor = prefs.edit();
            if (clear) {
                editor.clear();
            }
            // If block throws, apply is never reached and the editor's changes are dropped.
            block.invoke(editor);
            editor.apply();
        } finally {
            // Runs even when block throws, restoring the outer depth: a top-level call (stored
            // depth 0, set to 1) removes the entry, while a nested call seeing 1 sets 2 and
            // restores 1.
            if (currentDepth <= 0) {
                tl.remove();
            } else {
                tl.set(currentDepth);
            }
        }
    }

    /**
     * Each group's returned snapshot becomes the base for the next group, starting from a blank
     * snapshot, in ConfigGroup order.
     */
    @NotNull
    public static final ConfigSnapshot buildConfig(Map<String, ?> prefs) {
        ConfigSnapshot config = new ConfigSnapshot();
        EnumEntries entries = ConfigGroup.entries;
        IndexedIterator iterator = new IndexedIterator(entries);
        while (iterator.hasNext()) {
            config = loadGroupConfig(config, prefs, (ConfigGroup) iterator.next());
        }
        return config;
    }

    /**
     * Listener errors are caught and logged with the key, so they never propagate to the caller.
     */
    public static final void notifySystemGroupReloaded(@NotNull String changedKey, @NotNull ConfigGroup group, @NotNull ConfigSnapshot config) {
        try {
            ScreenRenderer listener = groupReloadListener;
            if (listener != null) {
                listener.invoke(changedKey, group, config);
            }
        } catch (Throwable throwable) {
            AppUtilKt.logError("onSystemGroupReloaded [" + changedKey + "] failed", throwable);
        }
    }

    /**
     * Pushes with a null key set and broadcasts "*", unlike applyChangedKeys, which filters keys
     * and names the changed one.
     */
    public static final void updatePreferences(@NotNull SharedPreferences prefs, boolean clear, @NotNull ActionCallback block) {
        applyPreferencesEdit(prefs, clear, block);
        Context appContext = RemoteSettingsSync.appContext;
        if (appContext != null) {
            RemoteSettingsSync.pushSettings(appContext, null);
        }
        RemoteSettingsSync.broadcastReload("*");
    }

    /**
     * Only a stored Boolean counts; a missing key or another type, such as the string "true",
     * falls back to DefaultSettings.
     */
    public static boolean getBooleanOrDefault(Map<String, ?> prefs, String key) {
        Object raw = prefs.get(key);
        Boolean b = (raw instanceof Boolean) ? (Boolean) raw : null;
        return b != null ? b : DefaultSettings.getDefaultBoolean(key);
    }

    @NotNull
    public static LinkedHashSet<String> getStringSetOrDefault(Map<String, ?> prefs, String key) {
        Object raw = prefs.get(key);
        // A missing key or non-Collection value gives the default set, but a stored empty
        // Collection yields an empty set rather than the default.
        if (!(raw instanceof Collection)) {
            return DefaultSettings.getDefaultStringSet(key);
        }
        Iterable<?> iterable = (Iterable<?>) raw;
        LinkedHashSet<String> result = new LinkedHashSet<>();
        for (Object element : iterable) {
            // Non-String elements and strings whose H0 result is empty are dropped; equal results
            // collapse into one entry in first-seen order.
            String str = (element instanceof String) ? (String) element : null;
            String trimmed = (str != null) ? StringUtils.H0(str).toString() : null;
            if (trimmed != null && trimmed.length() != 0) {
                result.add(trimmed);
            }
        }
        return result;
    }

    /**
     * Sets are logged by size only, not by contents.
     */
    public static void logConfig(String source, String changedKey, ConfigSnapshot cfg) {
        AppUtilKt.logWarnAlways("配置快照[" + changedKey + "][" + source + "]: isLog=" + cfg.isLog + ", simplifyLog=" + cfg.simplifyLog + ", disableKill=" + cfg.disableKill + ", disableCharge=" + cfg.disableCharge + ", disableScreenOnThaw=" + cfg.disableScreenOnThaw + ", freezeStats=" + cfg.freezeStats + ", freezeDualApp=" + cfg.freezeDualApp + ", enableDoze=" + cfg.enableDoze + ", whiteAppSet=" + cfg.whiteAppSet.size() + ", messageAppSet=" + cfg.messageAppSet.size() + ", ignoreNetworkWake=" + cfg.ignoreNetworkWake.size());
    }

    /**
     * Fields are chosen by ordinal, so reordering ConfigGroup constants changes which keys a group
     * loads. Each case reads only its own keys and passes false or null for the others, plus a
     * mask constant, to copyWith.
     */
    @NotNull
    public static final ConfigSnapshot loadGroupConfig(ConfigSnapshot base, Map<String, ?> prefs, ConfigGroup group) {
        int ordinal = group.ordinal();
        switch (ordinal) {
            case 0:
                return ConfigSnapshot.copyWith(base, getBooleanOrDefault(prefs, "isLog"), getBooleanOrDefault(prefs, "simplifyLog"), getBooleanOrDefault(prefs, "disableKill"), getBooleanOrDefault(prefs, "disableCharge"), getBooleanOrDefault(prefs, "disableScreenOnThaw"), getBooleanOrDefault(prefs, "blockAddPowerSaveWhitelistApps"), getBooleanOrDefault(prefs, "batteryChangeObserve"), getBooleanOrDefault(prefs, "logToLocal"), getBooleanOrDefault(prefs, "freezeStats"), getBooleanOrDefault(prefs, "freezeDualApp"), false, false, false, false, null, null, null, null, null, null, null, null, null, 0x7FFC00);
            case 1:
                return ConfigSnapshot.copyWith(base, false, false, false, false, false, false, false, false, false, false, getBooleanOrDefault(prefs, "dozeLog"), getBooleanOrDefault(prefs, "enableDoze"), getBooleanOrDefault(prefs, "skipStateCheck"), getBooleanOrDefault(prefs, "disableMotionListener"), null, null, null, null, null, null, null, null, null, 0x7FC3FF);
            case 2:
                return ConfigSnapshot.copyWith(base, false, false, false, false, false, false, false, false, false, false, false, false, false, false, getStringSetOrDefault(prefs, "whiteAppSet"), getStringSetOrDefault(prefs, "messageAppSet"), getStringSetOrDefault(prefs, "forceFreezeSet"), getStringSetOrDefault(prefs, "blockThawSet"), getStringSetOrDefault(prefs, "forbidSyncBinderSet"), getStringSetOrDefault(prefs, "notFreezeWhenHasFgsSet"), getStringSetOrDefault(prefs, "ignoreNetworkWakeSet"), null, null, 0x603FFF);
            // Log type and level skip DefaultSettings: a missing or non-String value becomes
            // "xposed" or "debug".
            case 3:
                Object rawLogType = prefs.get("logType");
                String logType = (rawLogType instanceof String) ? (String) rawLogType : null;
                if (logType == null) {
                    logType = "xposed";
                }
                Object rawLogLevel = prefs.get("logLevel");
                String logLevel = (rawLogLevel instanceof String) ? (String) rawLogLevel : null;
                if (logLevel == null) {
                    logLevel = "debug";
                }
                return ConfigSnapshot.copyWith(base, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, null, logType, logLevel, 0x1FFFFF);
            default:
                ContinuationErrors.unreachable();
                return null;
        }
    }

    /**
     * Prefers device-protected storage, readable before the user unlocks; if creating that context
     * throws, the given context is used, opening the same "Settings" file name in private mode.
     */
    @NotNull
    public static final SharedPreferences getSettingsPreferences(@NotNull Context context) {
        Context deviceContext = null;
        Context ctx = context;
        try {
            deviceContext = ctx.createDeviceProtectedStorageContext();
        } catch (Throwable t) {
        }
        Context preferredContext = (deviceContext != null) ? deviceContext : ctx;
        SharedPreferences prefs = preferredContext.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        return prefs;
    }

    /**
     * The fence orders the PendingChange field writes before the callback is handed on. The key
     * serves as both the changed set and the broadcast key, so it is synced only if whitelisted.
     */
    public static final void saveBooleanSetting(@NotNull SharedPreferences prefs, @NotNull String key, boolean value) {
        Set<String> changes = SetsKt.setOf(key);
        PendingChange pendingChange = new PendingChange(1);
        pendingChange.key = key;
        pendingChange.value = value;
        VarHandle.storeStoreFence();
        applyChangedKeys(prefs, changes, key, pendingChange);
    }

    /**
     * Returns a HashMap copy of the module's remote "Settings"; no module, any thrown error, or a
     * null or empty map all give EmptyValues.MAP.
     */
    @NotNull
    public static final Map<String, ?> loadRemotePreferences() {
        XposedModule xposedModule = ModuleHolder.module;
        if (xposedModule != null) {
            try {
                SharedPreferences remoteSettings = xposedModule.getRemotePreferences("Settings");
                Map<String, ?> remoteMap = remoteSettings.getAll();
                if (remoteMap != null && !remoteMap.isEmpty()) {
                    return new HashMap(remoteMap);
                }
            } catch (Throwable t) {
            }
        }
        return EmptyValues.MAP;
    }

    public static final boolean getBooleanSetting(@NotNull SharedPreferences prefs, @NotNull String key) {
        boolean defaultValue = DefaultSettings.getDefaultBoolean(key);
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Reads from SharedPreferences, keeping the default when getStringSet returns null; the result
     * is always a new LinkedHashSet of non-empty H0 results, never the stored set itself.
     */
    @NotNull
    public static final LinkedHashSet<String> getStringSetSetting(@NotNull SharedPreferences prefs, @NotNull String key) {
        Set<String> defaultValue = DefaultSettings.getDefaultStringSet(key);
        Set<String> rawSet = prefs.getStringSet(key, (Set<String>) defaultValue);
        if (rawSet != null) defaultValue = rawSet;
        Iterator<String> iterator = defaultValue.iterator();
        LinkedHashSet<String> result = new LinkedHashSet<>();
        while (iterator.hasNext()) {
            String str = iterator.next();
            String trimmed = StringUtils.H0(str).toString();
            if (trimmed.length() > 0) {
                result.add(trimmed);
            }
        }
        return result;
    }
}
