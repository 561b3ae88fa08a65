/*
 * Installs before, after and replace hooks on classes of the host power-management package through
 * its class loader, logging what the host offers before installing. installHooks sets a shared
 * listener in SettingsCache, builds the hook table, filters it through CloudConfigs and hands it
 * to HookInstaller. resetState later clears that listener, a retry count and pending handler work.
 * logBlockedApp takes a hooked call whose first argument is a UID and short-circuits it only for
 * protected apps. syncNoRestrictApps copies a system setting into SystemBinderManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;

public abstract class PowerKeeperHooks {

    /**
     * Four settings key names held as a fixed set.
     */
    public static final Set whitelistSettingKeys = KeySets.setOf(new String[]{"dozeWhiteListApps", "doze_whitelist_apps", "frozenNew_whitelist", "bright_frozen"});

    /**
     * Short-circuits a hooked call aimed at a protected app. If logging is on, it warns with the
     * action name and the package, or the raw UID when no package resolves.
     */
    public static void logBlockedApp(ShortCircuitCall call, String action) {
        Object raw = ArgsHelper.getOrNull(0, call.args);
        Object converted = null;
        // Only an Integer first argument counts; any other value leaves converted null.
        if (raw instanceof Integer) {
            converted = raw;
        }
        // Only application UIDs are of interest
        if (converted == null || (Integer) converted < 10000) {
            // For example, UID 1000 returns here with no lookup, while 10123 goes on to the
            // package lookup.
            return;
        }
        // The config is read once, so the kill switch, the whitelist check and the log flag all
        // come from one snapshot.
        ConfigSnapshot config = SettingsCache.alternateConfig;
        String packageName = PowerWhitelistHelper.getPackageForUid((Integer) converted);
        // The order of the && terms matters. applyShortCircuit runs only for matching apps and
        // blocks the call whether or not logging is on, so isLog must stay last.
        if ((config.disableKill || isWhitelisted(packageName, config)) && call.applyShortCircuit() && config.isLog) {
            // A null package name falls back to the numeric UID in the message.
            AppUtilKt.logWarn("\u963b\u6b62" + action + " " + (packageName != null ? packageName : converted) + " (UID=" + converted + ")");
        }
    }

    /**
     * Registers the listener, builds and filters the hook table, and logs host capabilities, then
     * installs the filtered hooks and logs the outcome, in that order.
     */
    public static void installHooks(
            PowerHookModule hookModule,
            ClassLoader classLoader) {
        // Set before any hook is installed; resetState sets it back to null.
        SettingsCache.secondaryListener = new ScreenRenderer(21);
        // Condition object for the P29 entry. It needs the class loader, and the fence orders that
        // write before the object is placed in the table.
        DefaultConfig uidCondition = new DefaultConfig(2);
        uidCondition.classLoader = classLoader;
        VarHandle.storeStoreFence();

        // Entry layout: id, label, class name, method name (null for a constructor), parameter
        // types as Class or class-name String, optional signature resolver, hook type, condition,
        // an unused slot, then before, after and replace callbacks, then an int. A BEFORE hook fills the before
        // slot, AFTER the after slot, REPLACE the replace slot, and BEFORE_AND_AFTER both. The
        // closing string is the same group label used in the install-result log line.
        List cfg = CloudConfigs.filterHooks(ArrayFactory.listOf(new HookParams[]{
                new HookParams(
                        "P1",
                        "PowerKeeperApplication#onCreate",
                        "com.miui.powerkeeper.PowerKeeperApplication",
                        "onCreate",
                        EmptyList.INSTANCE,
                        null,
                        HookType.BEFORE,
                        null,
                        null,
                        new BinderCallbackFactory(24),
                        null,
                        null,
                        14240),
                new HookParams(
                        "P6", "MilletPolicy#dealSleepModeWhiteList", "com.miui.powerkeeper.millet.MilletPolicy",
                        "dealSleepModeWhiteList",
                        ArrayFactory.listOf(new Class[]{List.class, boolean.class}),
                        null, HookType.BEFORE, null, null, new BinderCallbackFactory(27), null, null, 14240),
                new HookParams(
                        "P27", "GlobalFeatureConfigureHelper#updateGlobalConfigure",
                        "com.miui.powerkeeper.provider.GlobalFeatureConfigureHelper",
                        "updateGlobalConfigure",
                        ArrayFactory.listOf(new Class[]{Context.class, Bundle.class}),
                        null,
                        HookType.BEFORE,
                        null,
                        null,
                        new BinderCallbackFactory(23),
                        null,
                        null,
                        14240),
                new HookParams(
                        "P7", "CommonAdapter#addPowerSaveWhitelistApps", "com.miui.powerkeeper.utils.CommonAdapter",
                        "addPowerSaveWhitelistApps",
                        ArrayFactory.listOf(new Serializable[]{"android.os.IDeviceIdleController", String[].class}),
                        null,
                        HookType.BEFORE,
                        null,
                        null,
                        new SwitchInvokable1(10),
                        null, null, 14240),
                new HookParams("P8", "CommonAdapter#removePowerSaveWhitelistApps", "com.miui.powerkeeper.utils.CommonAdapter",
                        "removePowerSaveWhitelistApps", ArrayFactory.listOf(new Serializable[]{"android.os.IDeviceIdleController", String[].class}), null, HookType.BEFORE, null, null, new BinderCallbackFactory(29), null, null, 14240),
                new HookParams("P2", "MilletPolicy#<init>", "com.miui.powerkeeper.millet.MilletPolicy", null, ArrayFactory.listOfOne(Context.class),
                        null, HookType.BEFORE_AND_AFTER, null, null, new SwitchInvokable1(11), new SwitchInvokable1(12),
                        null,
                        10144),
                new HookParams(
                        "P3", "MilletPolicy#dealCloudWhiteList", "com.miui.powerkeeper.millet.MilletPolicy",
                        "dealCloudWhiteList",
                        EmptyList.INSTANCE, null, HookType.REPLACE, null, null, null, null, new BinderCallbackFactory(19), 8096),
                new HookParams("P4", "MilletPolicy#onCloudWhiteListChanged", "com.miui.powerkeeper.millet.MilletPolicy", "onCloudWhiteListChanged",
                        EmptyList.INSTANCE, null, HookType.BEFORE, new DefaultConfig(0), null, new SwitchInvokable1(6), null, null, 13984),
                new HookParams("P9", "MilletHandler#handleMessage", "com.miui.powerkeeper.millet.MilletHandler", "handleMessage",
                        ArrayFactory.listOfOne(Message.class), null, HookType.BEFORE, null, null, new SwitchInvokable1(7), null,
                        null, 14240),
                new HookParams("P10", "MilletBrightHandler#handleMessage", "com.miui.powerkeeper.millet.bright.MilletBrightHandler", "handleMessage",
                        ArrayFactory.listOfOne(Message.class), null, HookType.BEFORE, null,
                        null, new SwitchInvokable1(1), null, null, 14240),
                new HookParams("P5", "MilletPolicy#dealNoRestrictApp", "com.miui.powerkeeper.millet.MilletPolicy", "dealNoRestrictApp",
                        EmptyList.INSTANCE, null, HookType.AFTER, null, null, null, new BinderCallbackFactory(14), null, 12192),
                new HookParams(
                        "P28_NO_RESTRICT", "ActiveStateController#dealNoRestrictApp", "com.miui.powerkeeper.controller.ActiveStateController",
                        "dealNoRestrictApp", EmptyList.INSTANCE, null, HookType.AFTER, null, null, null, new BinderCallbackFactory(25), null, 12192),
                new HookParams("P11", "PowerCheckerController#clearApp", "com.miui.powerkeeper.powerchecker.PowerCheckerController", "clearApp",
                        EmptyList.INSTANCE, null, HookType.BEFORE, null, null, new BinderCallbackFactory(20), null, null, 14240),
                new HookParams(
                        "P13", "PowerStateMachine#clearAppWhenScreenOffTimeOutInNight", "com.miui.powerkeeper.statemachine.PowerStateMachine",
                        "clearAppWhenScreenOffTimeOutInNight", EmptyList.INSTANCE, null, HookType.BEFORE, null, null, new SwitchInvokable1(4), null, null, 14240),
                new HookParams(
                        "P12", "PowerStateMachine#clearAppWhenScreenOffTimeOut", "com.miui.powerkeeper.statemachine.PowerStateMachine",
                        "clearAppWhenScreenOffTimeOut", EmptyList.INSTANCE, null, HookType.BEFORE, null, null, new SwitchInvokable1(2), null, null, 14240),
                new HookParams("P14", "PowerStateMachine#clearUnactiveApps", "com.miui.powerkeeper.statemachine.PowerStateMachine",
                        "clearUnactiveApps", ArrayFactory.listOfOne(Context.class), null, HookType.BEFORE, null, null, new BinderCallbackFactory(28), null, null, 14240),
                new HookParams(
                        "P21_KILL", "ProcessManager#kill", "miui.process.ProcessManager",
                        "kill", ArrayFactory.listOfOne("miui.process.ProcessConfig"), new SignatureResolver(17), HookType.BEFORE, null, null, new BinderCallbackFactory(22), null, null, 14208),
                new HookParams("P22_KILL_POLICY", "KillProcessController#shouldKillByCheckerPolicy", "com.miui.powerkeeper.controller.KillProcessController",
                        "shouldKillByCheckerPolicy",
                        ArrayFactory.listOfOne(int.class), null, HookType.BEFORE, null, null, new BinderCallbackFactory(16), null, null, 14240),
                new HookParams("P23_FROZEN_DECISION", "FrozenAppController#appIsAllowToFrozen", "com.miui.powerkeeper.controller.FrozenAppController",
                        "appIsAllowToFrozen", ArrayFactory.listOfOne(int.class), null, HookType.BEFORE, null, null, new BinderCallbackFactory(15), null, null, 14240),
                new HookParams("P24_NO_CHARGE_THAW", "EventsAggregator#notifyForCharging",
                        "com.miui.powerkeeper.event.EventsAggregator", "notifyForCharging",
                        ArrayFactory.listOfOne(boolean.class), null, HookType.BEFORE, null, null, new SwitchInvokable1(9), null, null, 14240),
                new HookParams("P25_AUTO_KILL", "PowerCheckerController#autoKillApp", "com.miui.powerkeeper.powerchecker.PowerCheckerController",
                        "autoKillApp", ArrayFactory.listOf(new Class[]{int.class, String.class}), null, HookType.BEFORE, null, null, new BinderCallbackFactory(17), null, null, 14240),
                new HookParams(
                        "P26_AUDIO_KILL", "AudioDisguiseController#killApp", "com.miui.powerkeeper.controller.AudioDisguiseController",
                        "killApp", ArrayFactory.listOf(new Class[]{int.class, Object.class, int.class}), new SignatureResolver(18), HookType.BEFORE, null, null, new BinderCallbackFactory(18), null, null,
                        14208),
                new HookParams("P15", "BluetoothEvent#<init>", "com.miui.powerkeeper.millet.BluetoothEvent",
                        null, ArrayFactory.listOf(new Class[]{Context.class, Handler.class}), null, HookType.BEFORE, null, null, new SwitchInvokable1(3), null, null, 14240),
                new HookParams("P19", "ProcessObserver#<init>", "com.miui.powerkeeper.utils.ProcessObserver", null,
                        ArrayFactory.listOf(new Serializable[]{
                                Context.class,
                                "com.miui.powerkeeper.event.EventsAggregator"}),
                        null, HookType.BEFORE, null, null, new SwitchInvokable1(8), null, null, 14240),
                new HookParams(
                        "P20", "BrightScenarioBase#<init>", "com.miui.powerkeeper.millet.bright.BrightScenarioBase", null,
                        ArrayFactory.listOf(new Serializable[]{"com.miui.powerkeeper.millet.MilletPolicy", Context.class, boolean.class,
                                "com.miui.powerkeeper.millet.bright.BrightController"}),
                        null, HookType.AFTER, null, null, null, new BinderCallbackFactory(26), null, 12192),
                new HookParams(
                        "P17", "FreezeBinder#<init>", "com.miui.powerkeeper.millet.FreezeBinder", null,
                        EmptyList.INSTANCE,
                        null, HookType.BEFORE, null, null, new BinderCallbackFactory(21), null, null, 14240),
                new HookParams(
                        "P18", "PowerKeeperManager#<init>", "com.miui.powerkeeper.PowerKeeperManager", null, ArrayFactory.listOfOne(Context.class),
                        null, HookType.BEFORE, null, null, new BinderCallbackFactory(13), null, null, 14240),
                new HookParams(
                        "P16", "BrightController#<init>", "com.miui.powerkeeper.millet.bright.BrightController", null,
                        ArrayFactory.listOf(new Serializable[]{
                                Context.class,
                                "com.miui.powerkeeper.controller.FrozenAppController"}),
                        new SignatureResolver(19), HookType.BEFORE, null, null, new SwitchInvokable1(5), null, null,
                        14208),
                new HookParams("P29", "MilletUtils#isAppUid", "com.miui.powerkeeper.millet.MilletUtils",
                        "isAppUid", ArrayFactory.listOfOne(int.class), null, HookType.BEFORE, uidCondition, null, new SwitchInvokable1(0), null, null, 13984)}),
                classLoader,
                "\u7535\u91cf\u4e0e\u6027\u80fd\u4fa7");
        // The capability line is built from the Android SDK level, the ROM version and, when a
        // context exists, the host package version.
        Context context = PowerWhitelistHelper.getContext();
        StringBuilder builder = new StringBuilder("\u5bbf\u4e3b\u80fd\u529b: SDK=");
        builder.append(Build.VERSION.SDK_INT);
        String rom = (String) SystemPropertyUtil.osVersionLazy.getValue();
        // A blank ROM string is treated like a missing one and printed as unknown.
        if (StringUtils.isBlank(rom)) {
            rom = null;
        }
        builder.append(", ROM=");
        builder.append(rom == null ? "unknown" : rom);
        // Without a context, the package version part is left out of the line entirely rather than
        // printed as unknown.
        if (context != null) {
            String powerKeeperVersion;
            try {
                // The version is shown as the version name followed by the long version code in
                // parentheses; any Throwable, such as the package not being found, turns it into
                // unknown.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.miui.powerkeeper", 0);
                powerKeeperVersion = packageInfo.versionName + "(" + packageInfo.getLongVersionCode() + ")";
            } catch (Throwable e) {
                powerKeeperVersion = null;
            }
            builder.append(", PowerKeeper=");
            builder.append(powerKeeperVersion != null ? powerKeeperVersion : "unknown");
        }
        // Three probes on the class loader report whether one declared field and two classes
        // exist, so the log shows which host features are present before any hook is installed.
        AppUtilKt.logWarnAlways(builder.append(", BRIGHT_WHITE_APPS=")
                .append(CloudConfigs.hasDeclaredField("com.miui.powerkeeper.millet.MilletPolicy", "BRIGHT_WHITE_APPS", classLoader))
                .append(", KillProcessController=")
                .append(CloudConfigs.hasClass(classLoader, "com.miui.powerkeeper.controller.KillProcessController")).append(", MiGard=")
                .append(CloudConfigs.hasClass(classLoader, "com.miui.server.migard.MiGardService")).toString());
        // Only entries that came out of filterHooks are installed.
        HookInstaller.installHooks(hookModule, classLoader, cfg);
        // Reports the StatusRegistry summary after installation, under the same group label passed
        // to filterHooks.
        AppUtilKt.logWarnAlways("Hook \u5b89\u88c5\u7ed3\u679c[\u7535\u91cf\u4e0e\u6027\u80fd\u4fa7]: ".concat(StatusRegistry.INSTANCE.describe()));
    }

    /**
     * True only for a non-null package that is either in the config's app set or exempt per
     * ProtectionChecker. The set is checked first, so the exemption check runs only when the set
     * has no match.
     */
    public static boolean isWhitelisted(String packageName, ConfigSnapshot config) {
        return packageName != null && (config.whiteAppSet.contains(packageName) || ProtectionChecker.isExempt(PowerWhitelistHelper.getContext(), packageName, config));
    }

    public static void resetState() {
        // Clears ProtectionChecker first, then zeroes the retry count while holding
        // SystemBinderManager.lock.
        ProtectionChecker.reset();
        synchronized (SystemBinderManager.lock) {
            SystemBinderManager.retryCount = 0;
        }
        ((Handler) SystemBinderManager.mainHandlerLazy.getValue()).removeCallbacksAndMessages(null);
        // Passing null to removeCallbacksAndMessages drops every pending callback and message,
        // here on both handlers.
        SystemBinderManager.mainHandler.removeCallbacksAndMessages(null);
        // Undoes the listener assignment made in installHooks.
        SettingsCache.secondaryListener = null;
    }

    /**
     * Reads the no-restrict app setting and forwards it to SystemBinderManager, doing nothing when
     * no context can be found.
     */
    public static void syncNoRestrictApps() {
        Context context = PowerWhitelistHelper.getContext();
        // getContext is tried first and obtainContext only when it gives null; if both give null,
        // the sync is skipped without a log line.
        if (context == null && (context = PowerWhitelistHelper.obtainContext()) == null) {
            return;
        }
        try {
            // Settings.System.getString returns null when the key is absent, and that null is
            // forwarded as is.
            String string = Settings.System.getString(context.getContentResolver(), "MILLET_NO_RESTRICT_APP");
            SystemBinderManager.reportNoRestrictApps(string);
        } catch (Throwable e) {
            // Any failure, including one thrown by reportNoRestrictApps, is logged and swallowed,
            // so the caller carries on.
            AppUtilKt.logError("dealNoRestrictApp \u540c\u6b65\u65e0\u9650\u5236\u5e94\u7528\u5931\u8d25", e);
        }
    }
}
