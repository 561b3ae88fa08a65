/*
 * Runs one of several behaviours on a single untyped argument, picked by factoryType, which is
 * fixed at construction. Branch 0 builds a session state from composition locals. Branches 1 to 7
 * and 10 act on a popup or view only while it is showing or attached. Branches 11 and 12 parse
 * strings. The remaining branches take a ShortCircuitCall, read the shared
 * SettingsCache.alternateConfig snapshot, fill PowerWhitelistHelper's cached holders the first
 * time a target appears, and may short-circuit the call or set its result to null. Branches 0, 8,
 * 11 and 19 return a built value, a Boolean or null; every other branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * Callback whose behaviour is picked by its type: local lookups, popup actions,
 * message parsing and the PowerKeeper/Millet hook handlers.
 */
public final class BinderCallbackFactory implements ActionCallback {

    /**
     * Selects which branch of {@link #process} runs.
     */
    public final int factoryType;

    /**
     * The type is final, so an instance always runs the same branch. Any value outside 0 to 28
     * falls to the default branch, which expects a ShortCircuitCall.
     */
    public BinderCallbackFactory(int type) {
        this.factoryType = type;
    }

    @Override
    public final Object invoke(Object p01) {
        // Each branch casts p01 to the type it expects, so an argument of another type throws
        // ClassCastException. Where a branch calls getClass() first, a null argument fails at once
        // with NullPointerException before any work is done.
        switch (factoryType) {
            case 0: {
                CompositionLocalMap context = (CompositionLocalMap) p01;
                int i = LocalKeys.initMarker;
                ProvidedLocal key = AndroidLocals.context;
                Context data = (Context) kf.F(context, key);
                EnvironmentOwner extras = (EnvironmentOwner) kf.F(context, OwnerLocals.localOwner);
                SessionConfig source = (SessionConfig) kf.F(context, SessionLocals.localConfig);
                // Only the config is checked here, so the context and owner copied below may still
                // be null. Without a config, no state is built and null is returned.
                if (source == null) {
                    return null;
                }
                long paramValue = source.token;
                SessionOptions callerValue = source.options;
                SessionState obj = new SessionState();
                obj.context = data;
                obj.owner = extras;
                obj.token = paramValue;
                obj.options = callerValue;
                // The fence keeps the four field stores ahead of any later store that publishes
                // obj. Another thread that reaches the object through that reference then sees its
                // fields filled.
                VarHandle.storeStoreFence();
                return obj;
            }
            case 1:
                PopupController lifecycle = (PopupController) p01;
                // The popup is closed only while it is showing, so a repeated call on a closed
                // popup does nothing.
                if (lifecycle.isShowing()) {
                    PopupController.closeWithDefaults(lifecycle, false, 7);
                }
                return Unit.INSTANCE;
            case 2:
                PopupController proxy = (PopupController) p01;
                if (proxy.isShowing()) {
                    PopupController.resetWithDefaults(proxy, false, 7);
                }
                return Unit.INSTANCE;
            case 3:
                PopupController view = (PopupController) p01;
                if (view.isShowing()) {
                    view.close();
                }
                return Unit.INSTANCE;
            // Branches 4 and 5 do the same thing, and so do branches 6 and 7. Each acts only while
            // the popup is showing.
            case 4:
                PopupController window = (PopupController) p01;
                if (window.isShowing()) {
                    window.hide(false);
                }
                return Unit.INSTANCE;
            case 5: {
                PopupController builder = (PopupController) p01;
                if (builder.isShowing()) {
                    builder.hide(false);
                }
                return Unit.INSTANCE;
            }
            case 6:
                PopupController dialog = (PopupController) p01;
                if (dialog.isShowing()) {
                    dialog.dismiss(false);
                }
                return Unit.INSTANCE;
            case 7:
                PopupController sheet = (PopupController) p01;
                if (sheet.isShowing()) {
                    sheet.dismiss(false);
                }
                return Unit.INSTANCE;
            case 8: {
                // getClass() makes a null handle fail immediately. The returned Boolean is true
                // while the handle is not cancelled.
                p01.getClass();
                CancelHandle signal = (CancelHandle) p01;
                return !signal.isCancelled();
            }
            case 9: {
                NodeEvent wrapper = (NodeEvent) p01;
                BinderCallbackFactory factory = CallbackDefaults.sharedCallback;
                return Unit.INSTANCE;
            }
            case 10: {
                OverlayView drawerLayout = (OverlayView) p01;
                // refresh runs only while the view is attached to a window; a detached view is
                // left as it is.
                if (drawerLayout.isAttachedToWindow()) {
                    drawerLayout.refresh();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String s = (String) p01;
                s.getClass();
                List m = StringHelpers.B0(s, new char[]{'|'});
                // A list with fewer than three entries is rejected with null. Entry 0 gives the
                // package name and entry 1 must give an integer uid. Entry 2 gives the flags
                // value, which becomes 0 when it yields no integer.
                if (m.size() < 3) {
                    return null;
                }
                String packageName = StringHelpers.H0((String) m.get(0)).toString();
                Integer appInfo = StringParsing.m0((String) m.get(1));
                if (appInfo == null) {
                    return null;
                }
                int uid = appInfo;
                Integer userId = StringParsing.m0((String) m.get(2));
                int i = userId != null ? userId.intValue() : 0;
                // An empty package name is rejected. This check runs after both numbers are read,
                // so a uid that does not parse has already returned null.
                if (!(packageName.length() != 0)) {
                    return null;
                }
                // Only accept UIDs of user 999 whose app id lies in [10000, 20000)
                int userPart = uid >= 0 ? uid / 100000 : -1;
                // Example: uid 99910005 gives userPart 999 and appPart 10005, so it passes both
                // checks. Uid 10005 gives userPart 0 and returns null. Any negative uid gives -1
                // for both parts and also returns null.
                if (userPart != 999) {
                    return null;
                }
                int appPart = uid >= 0 ? uid % 100000 : -1;
                if (10000 > appPart || appPart >= 20000) {
                    return null;
                }
                DualAppEntry obj = new DualAppEntry();
                obj.packageName = packageName;
                obj.uid = uid;
                obj.flags = i;
                // This is the same fence as in branch 0: the three field stores stay ahead of
                // publishing the entry.
                VarHandle.storeStoreFence();
                return obj;
            }
            case 12: {
                String data = (String) p01;
                p01.getClass();
                // The exact rebind command first clears the cached system binder. If an app
                // context is known, SwitchRunnable type 2 then runs with that context on a new
                // named thread; without a context nothing more happens.
                if (data.equals("__xmillet_rebind_system_binder__")) {
                    SystemBinderManager.systemBinder = null;
                    Context context = SystemBinderManager.appContext;
                    if (context == null) {
                        return Unit.INSTANCE;
                    }
                    SwitchRunnable runnable = new SwitchRunnable(2);
                    runnable.payload = context;
                    VarHandle.storeStoreFence();
                    new Thread(runnable, "XMillet-AppRebind").start();
                    return Unit.INSTANCE;
                } else if (!data.equals("isUpdate")) {
                    EntryPair ackPair = null;
                    // "!unfrozen\t<rule>\t<reason>" form
                    if (StringParsing.l0(data, "!unfrozen\t", false)) {
                        String body = data.substring("!unfrozen\t".length());
                        // Only a separator position above zero is used. The text before it becomes
                        // the rule name and the text after it the reason, and an empty reason is
                        // replaced by a fixed default text. An empty rule name leaves ackPair
                        // null, so the bracket form is tried next.
                        int tab = StringHelpers.t0(body, '\t', 0, 6);
                        if (tab > 0) {
                            String ruleName = StringHelpers.H0(body.substring(0, tab)).toString();
                            String reason = StringHelpers.H0(body.substring(tab + 1)).toString();
                            if (ruleName.length() > 0) {
                                String tmp4a = reason.length() != 0 ? reason : "未知原因";
                                ackPair = new EntryPair(ruleName, tmp4a);
                            }
                        }
                    }
                    // "[<rule>,<reason>]" form
                    if (ackPair == null) {
                        // The bracket form is tried only when the tab form produced nothing. Its
                        // body skips the first character and is then split at the comma position
                        // the same way.
                        if (StringParsing.l0(data, "[", false) && StringHelpers.p0(data, ",", false)) {
                            String body = StringHelpers.z0(data.substring(1), "]");
                            int comma = StringHelpers.t0(body, ',', 0, 6);
                            if (comma > 0) {
                                String ruleName = StringHelpers.H0(body.substring(0, comma)).toString();
                                String reason = StringHelpers.H0(body.substring(comma + 1)).toString();
                                if (ruleName.length() > 0) {
                                    String tmp4a = reason.length() != 0 ? reason : "未知原因";
                                    ackPair = new EntryPair(ruleName, tmp4a);
                                }
                            }
                        }
                    }
                    // Text that matches neither form is ignored.
                    if (ackPair == null) {
                        return Unit.INSTANCE;
                    }
                    String ruleName = (String) ackPair.first;
                    String tmp6 = (String) ackPair.second;
                    Handler mainHandler = SystemBinderManager.mainHandler;
                    // The rule and reason are handed to DispatchTask type 3 and posted to the main
                    // handler, so the follow-up runs on that handler's thread, not the caller's.
                    DispatchTask callback = new DispatchTask(3);
                    callback.target = ruleName;
                    callback.payload = tmp6;
                    VarHandle.storeStoreFence();
                    mainHandler.post(callback);
                    return Unit.INSTANCE;
                } else {
                    Handler mainHandler = SystemBinderManager.mainHandler;
                    Runnable runnable = new PostedAction(4);
                    mainHandler.post(runnable);
                    return Unit.INSTANCE;
                }
            }
            case 13: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                // The first non-null call target is cached, and later targets never replace it.
                // Branches 15, 21, 25 and 26 fill their holders with the same cache-if-null step.
                if (PowerWhitelistHelper.cachedFallbackInstance == null) {
                    Object result = c.target;
                    if (result != null) {
                        PowerWhitelistHelper.cachedFallbackInstance = result;
                    }
                }
                // Reapplied on every call, so a change to freezeDualApp takes effect at the
                // next call.
                PowerWhitelistHelper.setDoubleAppSupport(SettingsCache.alternateConfig.freezeDualApp);
                return Unit.INSTANCE;
            }
            case 14: {
                ((ShortCircuitCall) p01).getClass();
                PowerWhitelistHelper.applyWhiteLists();
                PowerKeeperHooks.syncNoRestrictApps();
                return Unit.INSTANCE;
            }
            case 15: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                Unit u = Unit.INSTANCE;
                c.getClass();
                if (PowerWhitelistHelper.cachedWhiteListHolder == null) {
                    Object result = c.target;
                    if (result != null) {
                        PowerWhitelistHelper.cachedWhiteListHolder = result;
                    }
                }
                // Argument 0 must be an Integer uid; any other value leaves the call untouched.
                Object p = oe.p(0, c.args);
                Integer intValue = p instanceof Integer ? (Integer) p : null;
                if (intValue == null) {
                    return u;
                }
                int uid = intValue.intValue();
                // Uids below 10000 are never protected. A package in forceFreezeSet may always be
                // frozen, even when whitelisted. The warning is logged only when isLog is set and
                // applyShortCircuit reports that it took effect.
                if (uid >= 10000) {
                    ConfigSnapshot config = SettingsCache.alternateConfig;
                    String pkgName = PowerWhitelistHelper.getPackageForUid(uid);
                    if (pkgName != null) {
                        if (!config.forceFreezeSet.contains(pkgName) && PowerKeeperHooks.isWhitelisted(pkgName, config)) {
                            if (c.applyShortCircuit()) {
                                boolean value = config.isLog;
                                if (value) {
                                    String uidStr = String.valueOf(uid);
                                    AppUtilKt.logWarn("阻止冻结受保护应用 " + pkgName + " (UID=" + uidStr + ")");
                                }
                            }
                        }
                    }
                }
                return u;
            }
            case 16: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                Unit u = Unit.INSTANCE;
                c.getClass();
                Object p = oe.p(0, c.args);
                Integer intValue = p instanceof Integer ? (Integer) p : null;
                if (intValue == null) {
                    return u;
                }
                int uid = intValue.intValue();
                if (uid >= 10000) {
                    ConfigSnapshot config = SettingsCache.alternateConfig;
                    // Unlike branch 15, a missing package name does not end the check. With
                    // disableKill off, such a uid is blocked only if isWhitelisted accepts a null
                    // name.
                    String pkgName = PowerWhitelistHelper.getPackageForUid(uid);
                    boolean value = config.disableKill;
                    // With disableKill set, every uid at or above 10000 is blocked, even
                    // one without a package name.
                    if ((value || PowerKeeperHooks.isWhitelisted(pkgName, config)) && c.applyShortCircuit()) {
                        boolean configValue = config.isLog;
                        if (configValue) {
                            String uidStr = String.valueOf(uid);
                            // The log shows the package name when one is known and the uid
                            // otherwise. For example, uid 10234 with no package logs 10234 in both
                            // places.
                            AppUtilKt.logWarn("阻止电量与性能查杀 " + String.valueOf(pkgName != null ? pkgName : uidStr) + " (UID=" + uidStr + ")");
                        }
                    }
                }
                return u;
            }
            case 17: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                // Branches 17 and 18 differ only in the label passed to logBlockedApp, which
                // receives the call itself.
                PowerKeeperHooks.logBlockedApp(c, "自动查杀");
                return Unit.INSTANCE;
            }
            case 18: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                PowerKeeperHooks.logBlockedApp(c, "音频欺骗");
                return Unit.INSTANCE;
            }
            case 19: {
                ((ShortCircuitCall) p01).getClass();
                // The call is neither short-circuited nor given a result here. This branch only
                // logs the warning, and only when isLog is set.
                ConfigSnapshot config = SettingsCache.alternateConfig;
                boolean value = config.isLog;
                if (value) {
                    String arg = "拦截云白名单更新";
                    AppUtilKt.logWarn(arg);
                    // Returns null here, unlike the other hook cases, which return Unit.INSTANCE.
                    return null;
                }
                return null;
            }
            case 20: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                ConfigSnapshot config = SettingsCache.alternateConfig;
                boolean value = config.disableKill;
                if (value) {
                    // Result forced to null. The warning is logged regardless of isLog.
                    c.setResult(null);
                    String arg = "阻止执行清理后台CA";
                    AppUtilKt.logWarn(arg);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                // This branch only fills the cached system config holder; the hooked call runs on
                // unchanged.
                if (PowerWhitelistHelper.cachedSystemConfig == null) {
                    Object result = c.target;
                    if (result != null) {
                        PowerWhitelistHelper.cachedSystemConfig = result;
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                ConfigSnapshot config = SettingsCache.alternateConfig;
                boolean value = config.disableKill;
                if (value) {
                    // The warning is logged only when the short circuit took effect, regardless of
                    // isLog.
                    if (c.applyShortCircuit()) {
                        String arg = "阻止 PowerKeeper 执行 ProcessManager.kill 杀后台";
                        AppUtilKt.logWarn(arg);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                ConfigSnapshot config = SettingsCache.alternateConfig;
                // With blockAddPowerSaveWhitelistApps off, the call passes through untouched.
                boolean value = config.blockAddPowerSaveWhitelistApps;
                if (value) {
                    // Argument 1 is read as a Bundle. When it is not a Bundle or has no key set,
                    // the fallback set is iterated instead of the bundle keys.
                    Object obj = oe.p(1, c.args);
                    Bundle vararg = obj instanceof Bundle ? (Bundle) obj : null;
                    Set<String> keys;
                    Set tmp1;
                    if (vararg != null && (keys = vararg.keySet()) != null) {
                        tmp1 = ao.z0((Iterable) keys);
                    } else {
                        tmp1 = null;
                    }
                    Iterable tmp = (Iterable) (tmp1 == null ? EmptySetHolder.d : tmp1);
                    Iterable toSet = (Iterable) PowerKeeperHooks.whitelistSettingKeys;
                    toSet.getClass();
                    // The blocked key list is used directly when it is already a Collection, and
                    // contains is checked against it for each bundle key.
                    Collection collection = toSet instanceof Collection ? (Collection) toSet : ao.y0(toSet);
                    // Keys of the pushed bundle that are on the blocked list
                    LinkedHashSet list = new LinkedHashSet<>();
                    for (Object element : tmp) {
                        if (collection.contains(element)) {
                            list.add(element);
                        }
                    }
                    // Only a bundle that carries at least one blocked key has its result set to
                    // null. For example, with a and c blocked, a bundle holding a, b and c logs
                    // "a,c".
                    if (!list.isEmpty()) {
                        c.setResult(null);
                        // The config is read again rather than reusing config, so isLog comes from
                        // the snapshot current at this point.
                        ConfigSnapshot current = SettingsCache.alternateConfig;
                        boolean configValue = current.isLog;
                        if (configValue) {
                            String joinToString = ao.n0(list, ",", null, null, null, 62);
                            String arg = "屏蔽云名单下发: ".concat(joinToString);
                            AppUtilKt.logWarn(arg);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                StartupState state = StartupHooks.state;
                // Every null device field is logged as unknown. The os.version read is wrapped in
                // try because reading a system property can throw. The message goes through
                // logWarnAlways, whatever the settings are.
                String incremental = Build.VERSION.INCREMENTAL;
                if (incremental == null) {
                    incremental = "unknown";
                }
                String release = Build.VERSION.RELEASE;
                if (release == null) {
                    release = "unknown";
                }
                int sdk = Build.VERSION.SDK_INT;
                String kernel;
                try {
                    kernel = System.getProperty("os.version");
                    if (kernel == null) {
                        kernel = "unknown";
                    }
                } catch (Throwable e) {
                    kernel = "unknown";
                }
                String model = Build.MODEL;
                if (model == null) {
                    model = "unknown";
                }
                String manufacturer = Build.MANUFACTURER;
                if (manufacturer == null) {
                    manufacturer = "unknown";
                }
                String info = "电量与性能启动,当前系统版本:" + incremental + ",当前Android版本:" + release + ",当前AndroidSDK:" + sdk + ",内核版本:" + kernel + ",手机型号:" + model + ",手机厂商:" + manufacturer;
                AppUtilKt.logWarnAlways(info);
                Object tmpObj = c.target;
                // Without a Context target, the branch stops after logging. Otherwise the context
                // is held only through a WeakReference, so the cache does not keep it alive.
                if (!(tmpObj instanceof Context)) {
                    return Unit.INSTANCE;
                }
                Context reference = (Context) tmpObj;
                PowerWhitelistHelper.contextReference = new WeakReference<>(reference);
                boolean tmp2 = SystemBinderManager.INSTANCE.canReadSettings(reference);
                // The setting is read and reported only when canReadSettings allows it. A failure
                // in reading or reporting is logged as an error instead of propagating into the
                // hooked call.
                if (tmp2) {
                    try {
                        String tmp7 = Settings.System.getString(reference.getContentResolver(), "MILLET_NO_RESTRICT_APP");
                        SystemBinderManager.reportNoRestrictApps(tmp7);
                    } catch (Throwable info2) {
                        AppUtilKt.logError("PK获取无限制应用异常", info2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                if (PowerWhitelistHelper.cachedMiuiHolder == null) {
                    Object result = c.target;
                    if (result != null) {
                        PowerWhitelistHelper.cachedMiuiHolder = result;
                    }
                }
                // After the holder is cached, the no-restrict app list is synced on every call,
                // not just the first.
                PowerKeeperHooks.syncNoRestrictApps();
                return Unit.INSTANCE;
            }
            case 26: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                if (PowerWhitelistHelper.cachedClassHolder == null) {
                    Object result = c.target;
                    if (result != null) {
                        PowerWhitelistHelper.cachedClassHolder = result;
                    }
                }
                // The preload whitelist is likewise updated on every call.
                PowerWhitelistHelper.updatePreloadWhiteApps();
                return Unit.INSTANCE;
            }
            case 27: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                // The result is set to null unconditionally; isLog controls only the warning.
                c.setResult(null);
                ConfigSnapshot config = SettingsCache.alternateConfig;
                boolean configValue = config.isLog;
                if (configValue) {
                    String arg = "屏蔽millet电池优化名单调整";
                    AppUtilKt.logWarn(arg);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                ConfigSnapshot config = SettingsCache.alternateConfig;
                // This branch works like branch 20 with a different message: both the suppression
                // and the warning depend only on disableKill.
                boolean value = config.disableKill;
                if (value) {
                    c.setResult(null);
                    String arg = "阻止执行清理后台CUA";
                    AppUtilKt.logWarn(arg);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Reached for type 29 and any other value outside 0 to 28.
            default:
                ShortCircuitCall c = (ShortCircuitCall) p01;
                c.getClass();
                ConfigSnapshot config = SettingsCache.alternateConfig;
                boolean value = config.blockAddPowerSaveWhitelistApps;
                if (value) {
                    String arg = "禁止电量与性能移除电池未优化名单";
                    AppUtilKt.logWarn(arg);
                    // The warning is logged before the result is suppressed, regardless of
                    // isLog.
                    c.setResult(null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
