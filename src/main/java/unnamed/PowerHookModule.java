/*
 * Entry point called by the Xposed framework: when PowerKeeper or the system server loads, it
 * records the process role and class loader in static fields and runs one of two bootstrap
 * routines that build the active configuration, set shared module state and install that role's
 * hooks. A hot reload is split over two calls. onHotReloading saves the role, the loader and, for
 * system roles, a binder snapshot, then tears down the current generation's state and log thread.
 * onHotReloaded reads them back, reinstalls the hooks for the same role and only then unhooks the
 * previous generation's handles.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.os.IBinder;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;

/**
 * Xposed entry point: installs the hooks into system_server and PowerKeeper and
 * carries the hook state across hot reloads.
 */
public final class PowerHookModule extends XposedModule {

    /** Role of the hooked process and its class loader, kept for hot reloads. */
    public static volatile String processName;
    /**
     * Both are written together before each bootstrap; onHotReloading declines the reload when
     * either is still null.
     */
    public static volatile ClassLoader hostClassLoader;

    @Override
    public final void onPackageReady(XposedModuleInterface.PackageReadyParam param) {
        final String packageName = param.getPackageName();
        // Only the two target package cases set a role and return; any other package falls through
        // to the detach check.
        switch (packageName) {
            case "com.miui.powerkeeper":
                processName = "powerkeeper";
                hostClassLoader = param.getClassLoader();
                bootstrapPowerKeeper(param.getClassLoader());
                return;
            case "android":
            case "system":
                // Only when the Greezer service has not been obtained yet
                if (AurogonHelper.greezerService == null) {
                    // The role "package_system" is handled exactly like "system_server" by both
                    // hot reload callbacks.
                    processName = "package_system";
                    hostClassLoader = param.getClassLoader();
                    bootstrapSystemServer(param.getClassLoader(),
                            "API 102 - PackageReady Fallback");
                }
                return;
        }
        // A role set by an earlier callback in this process keeps the module attached even for a
        // package outside the switch.
        if (processName == null) {
            AppUtilKt.logWarnAlways("模块被注入非目标进程 " + packageName + "，已 detach");
            try {
                // A failing detach is only wrapped and otherwise ignored.
                detach();
            } catch (Throwable error) {
                ComposeHelpersKt.wrapError(error);
            }
        }
    }

    @Override
    public final void onSystemServerStarting(XposedModuleInterface.SystemServerStartingParam param) {
        final ClassLoader classLoader = param.getClassLoader();
        processName = "system_server";
        hostClassLoader = classLoader;
        // Unlike the package-ready fallback, this path bootstraps without checking whether the
        // Greezer service was already obtained.
        bootstrapSystemServer(classLoader, "API 102");
    }

    /** Saves the role, class loader and binder snapshot, then stops the current generation. */
    @Override
    public final boolean onHotReloading(XposedModuleInterface.HotReloadingParam param) {
        // The volatile statics are read once so the null check and the saved state use the same
        // pair.
        final String procName = processName;
        final ClassLoader loader = hostClassLoader;
        if (procName == null || loader == null) {
            AppUtilKt.logWarnAlways("XMillet 热重载：缺少上一代装机上下文，放弃本次热重载，请重启设备");
            // Returning false declines the reload; nothing is torn down and no saved state is set.
            return false;
        }
        final Object[] legacySnapshot;
        // The binder snapshot is only taken for system roles; for powerkeeper, slot 2 of the saved
        // state is null.
        if (procName.equals("system_server") || procName.equals("package_system")) {
            legacySnapshot = captureSystemPersonaSnapshot();
        } else {
            legacySnapshot = null;
        }
        // onHotReloaded reads this array by index: 0 role, 1 class loader, 2 binder snapshot or
        // null.
        param.setSavedInstanceState(new Object[]{procName, loader, legacySnapshot});
        AppUtilKt.logWarnAlways("XMillet 热重载：接受重装请求（" + procName + "）");
        switch (procName) {
            case "powerkeeper":
                // Each teardown step has its own try block, so one failing step does not skip the
                // ones after it.
                try {
                    PowerKeeperHooks.resetState();
                } catch (Throwable error) {
                    ComposeHelpersKt.wrapError(error);
                }
                break;
            case "system_server":
            case "package_system":
                try {
                    FreezeStats2.release();
                } catch (Throwable error) {
                    ComposeHelpersKt.wrapError(error);
                }
                try {
                    SystemStateTracker.reset();
                } catch (Throwable error) {
                    ComposeHelpersKt.wrapError(error);
                }
                try {
                    PowerMonitor.stop();
                } catch (Throwable error) {
                    ComposeHelpersKt.wrapError(error);
                }
                try {
                    SystemBridge.resetRegistry();
                } catch (Throwable error) {
                    ComposeHelpersKt.wrapError(error);
                }
                // Drops this generation's listener; bootstrapSystemServer installs a new
                // ScreenRenderer in the next generation.
                SettingsCache.groupReloadListener = null;
                break;
        }
        // Stop the log thread of this generation
        final HandlerThread retired;
        // The stop flag, handler and thread are cleared as one step under LOG_LOCK, while the
        // thread is quit outside the lock.
        synchronized (AppUtilKt.LOG_LOCK) {
            AppUtilKt.logStopped = true;
            AppUtilKt.logHandler = null;
            retired = AppUtilKt.logThread;
            AppUtilKt.logThread = null;
        }
        if (retired != null) {
            // quitSafely lets messages already due be handled before the looper stops, then the
            // thread ends.
            retired.quitSafely();
        }
        return true;
    }

    /** Reinstalls the hooks for the saved role and removes the hooks of the previous generation. */
    @Override
    public final void onHotReloaded(XposedModuleInterface.HotReloadedParam param) {
        final Object saved = param.getSavedInstanceState();
        // Each slot is kept only when it has the expected type; a missing array or a wrong type
        // leaves the value null.
        final Object[] snapshot = (saved instanceof Object[]) ? (Object[]) saved : null;
        final Object storedName = (snapshot != null) ? ArgsHelper.getOrNull(0, snapshot) : null;
        final String procName = (storedName instanceof String) ? (String) storedName : null;
        final Object storedLoader = (snapshot != null) ? ArgsHelper.getOrNull(1, snapshot) : null;
        final ClassLoader loader = (storedLoader instanceof ClassLoader) ? (ClassLoader) storedLoader : null;
        final Object storedBinders = (snapshot != null) ? ArgsHelper.getOrNull(2, snapshot) : null;
        final Object[] legacySnapshot = (storedBinders instanceof Object[]) ? (Object[]) storedBinders : null;
        ModuleHolder.module = this;
        // Status entries from the previous generation are cleared while locking on the
        // StatusRegistry instance.
        synchronized (StatusRegistry.INSTANCE) {
            StatusRegistry.entries.clear();
        }
        if (procName == null || loader == null) {
            // Without a saved context the old hooks are only removed
            int unhooked = 0;
            // Each unhook runs in its own try, so one failure does not stop the loop; the count
            // includes only handles whose unhook did not throw.
            for (XposedInterface.HookHandle handle : param.getOldHookHandles()) {
                Object result;
                try {
                    handle.unhook();
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = ComposeHelpersKt.wrapError(error);
                }
                if (!(result instanceof FailureResult)) {
                    unhooked++;
                }
            }
            AppUtilKt.logWarnAlways("XMillet 热重载：已卸载 " + unhooked + " 个旧 Hook，但没有可复用的类加载器，需重启设备恢复");
            return;
        }
        processName = procName;
        hostClassLoader = loader;
        // A new empty set replaces installedHooks before any hook of this generation is installed.
        HookInstaller.installedHooks = new HashSet<>();
        try {
            switch (procName) {
                case "powerkeeper":
                    // The context is fetched before bootstrapPowerKeeper, which calls
                    // obtainContext again only when getContext returns null.
                    PowerWhitelistHelper.obtainContext();
                    bootstrapPowerKeeper(loader);
                    break;
                case "system_server":
                case "package_system":
                    // The init result only changes the log: the bootstrap below runs even when the
                    // Greezer service is not obtained.
                    final boolean serviceReady = AurogonHelper.init();
                    AppUtilKt.logWarnAlways("XMillet 热重载：greeze=" + (AurogonHelper.greezerService != null)
                            + ", aurogon=" + (AurogonHelper.aurogonService != null)
                            + ", doze=" + (AurogonHelper.deviceIdleService != null));
                    if (!serviceReady) {
                        AppUtilKt.logWarnAlways("XMillet 热重载：未能重新获取 Greezer 服务，Hook 会装上但闸门保持放行，请重启设备");
                    }
                    bootstrapSystemServer(loader, "热重载");
                    // The greezer and the idle controller are not constructed again, so this
                    // generation publishes its own binder (which the rebind message below sends
                    // the clients to look up) and registers its screen receivers itself.
                    final Context context = AurogonHelper.getContext();
                    // Without a context the receivers are not registered, but the reinstall
                    // continues.
                    if (context != null) {
                        ContextInitializer.init(context);
                    }
                    PowerMonitor.refresh();
                    try {
                        // legacySnapshot is null when the previous generation had no registered
                        // binders or its snapshot failed.
                        SystemBridge.resetForHotReload(legacySnapshot);
                    } catch (Throwable clearError) {
                        ComposeHelpersKt.wrapError(clearError);
                    }
                    break;
                default:
                    AppUtilKt.logWarnAlways("XMillet 热重载：未知装机角色 " + procName + "，跳过重装");
                    // This return still runs the finally block, so the old hooks are removed even
                    // though nothing was reinstalled.
                    return;
            }
        } catch (Throwable error) {
            // A failure is logged, and the finally block still removes the old hooks, leaving any
            // hooks this generation installed in place.
            AppUtilKt.logError("XMillet 热重载重装失败（" + procName + "）: " + error.getMessage(), error);
        } finally {
            // Remove the hooks left over from the previous generation
            final List<XposedInterface.HookHandle> leftovers = param.getOldHookHandles();
            // Unhooking happens after the new hooks are installed, so the hooked methods are not
            // left without a hook in between.
            final int cleared = HookInstaller.unhookAll(leftovers);
            AppUtilKt.logWarnAlways("XMillet 热重载：按 "
                    + procName + " 无空窗重装完成（旧句柄 " + param.getOldHookHandles().size()
                    + " 个，清理过时句柄 " + cleared + " 个）");
        }
    }

    /**
     * Publishes a SystemBinderService instance, loads the system-side configuration, sets the log
     * callback and group reload listener, starts the freeze statistics and installs the hooks
     * last, after the configuration is in place. Any failure is logged with the phase and not
     * rethrown, so the remaining steps are skipped.
     */
    public final void bootstrapSystemServer(ClassLoader classLoader, String phase) {
        ModuleHolder.module = this;
        try {
            final SystemBinderService systemBinderService = new SystemBinderService();
            systemBinderService.attachInterface(
                    null, "io.github.obsara.millet.SystemInterface");
            SystemBinderService.instance = systemBinderService;
            SystemBinderService.sharedState.put("system", systemBinderService);
            SettingsCache.primaryActive = true;
            ModuleHolder.module = this;
            SettingsCache.defaultConfig = SettingsCache.buildConfig(SettingsCache.loadRemotePreferences());
            AppUtilKt.setCallback(new IndexedLambda(12));
            SettingsCache.groupReloadListener = new ScreenRenderer(22);
            FreezeStats2.init();
            AppUtilKt.logWarnAlways("开始XMillet Modern Hook ["
                    + phase + "]");
            logConfigSnapshot("system_server");
            HookInstaller.installSystemHooks(this, classLoader);
        } catch (Throwable error) {
            AppUtilKt.logError("Modern Hook bootstrapSystemServer Failure [" + phase + "]: "
                    + error.getMessage(), error);
        }
    }

    /**
     * Stores the class loader, builds the PowerKeeper-side configuration, installs the hooks, then
     * registers the binder link using a context. Without a context it returns after the hooks are
     * installed; errors are logged, not rethrown.
     */
    public final void bootstrapPowerKeeper(ClassLoader classLoader) {
        ModuleHolder.module = this;
        try {
            PowerWhitelistHelper.classLoader = classLoader;
            SettingsCache.secondaryActive = true;
            ModuleHolder.module = this;
            SettingsCache.alternateConfig = SettingsCache.buildConfig(SettingsCache.loadRemotePreferences());
            logConfigSnapshot("powerkeeper");
            PowerKeeperHooks.installHooks(this, classLoader);
            Context context = PowerWhitelistHelper.getContext();
            if (context == null) {
                context = PowerWhitelistHelper.obtainContext();
                if (context == null) {
                    return;
                }
            }
            // A false result is not logged.
            if (SystemBinderManager.INSTANCE.bindPowerKeeper(context)) {
                AppUtilKt.logInfoAlways("电量与性能侧：Binder 链路已重新注册");
            }
        } catch (Throwable error) {
            AppUtilKt.logError("Modern Hook bootstrapPowerKeeper Failure: " + error.getMessage(), error);
        }
    }

    /** Registered PowerKeeper and XMillet binders with the service state, or null when neither is registered. */
    private Object[] captureSystemPersonaSnapshot() {
        // Array layout: 0 PowerKeeper binder, 1 reportAccount, 2 capabilityBits, 3 cloudWhitelist,
        // 4 XMillet binder; the service fields are saved even when only one of the two binders
        // exists.
        Object result;
        try {
            final ConcurrentHashMap<?, ?> registrations = SystemBinderService.registrations;
            final BinderEntry powerKeeperEntry = (BinderEntry) registrations.get("PowerKeeper");
            final IBinder powerKeeperBinder = (powerKeeperEntry != null) ? powerKeeperEntry.binder : null;
            final BinderEntry milletEntry = (BinderEntry) registrations.get("XMillet");
            final IBinder milletBinder = (milletEntry != null) ? milletEntry.binder : null;
            if (powerKeeperBinder == null && milletBinder == null) {
                result = null;
            } else {
                result = new Object[]{
                        powerKeeperBinder,
                        SystemBinderService.reportAccount,
                        SystemBinderService.capabilityBits,
                        SystemBinderService.cloudWhitelist,
                        milletBinder,
                };
            }
        } catch (Throwable error) {
            result = ComposeHelpersKt.wrapError(error);
        }
        // Any exception, such as a registration that is not a BinderEntry, yields null rather than
        // a snapshot.
        return (Object[]) (result instanceof FailureResult ? null : result);
    }

    /** Logs the main switches of the active configuration. */
    public static void logConfigSnapshot(String phase) {
        // A failure here, such as a null set in the configuration, is logged and does not stop the
        // bootstrap.
        try {
            final ConfigSnapshot config = SettingsCache.getActiveConfig();
            AppUtilKt.logWarnAlways(
                    "配置自检[" + phase + "]: isLog=" + config.isLog
                            + ", simplifyLog=" + config.simplifyLog
                            + ", disableKill=" + config.disableKill
                            + ", disableCharge=" + config.disableCharge
                            + ", freezeStats=" + config.freezeStats
                            + ", enableDoze=" + config.enableDoze
                            + ", messageAppSet=" + config.messageAppSet.size()
                            + ", whiteAppSet=" + config.whiteAppSet.size()
                            + ", ignoreNetworkWake=" + config.ignoreNetworkWake.size());
        } catch (Throwable error) {
            AppUtilKt.logError("配置自检失败[" + phase + "]: " + error.getMessage(), error);
        }
    }
}
