/*
 * Hooks around the freezer and process services are handled through one callback type, whose int
 * label, fixed at construction, picks the branch that invoke runs. Most branches receive a
 * ShortCircuitCall and, after reading SettingsCache.defaultConfig, do one of four things: let the
 * hooked call run, rewrite args[0], set a result, or call applyShortCircuit. Labels 16, 17 and 21
 * capture the service objects and a context into AurogonHelper, and label 16 also raises
 * AurogonHelper.serviceReady, which gates many other branches. Freeze, thaw, protect and intercept
 * counts go to FreezeStats2, whose UsageTracker is updated under its ReentrantLock. Label 19,
 * label 20 and labels 26 upward turn a uid or a map entry into a string, and some of them serve as
 * mappers for the logging branches.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.internal.TypeIntrinsics;
import unnamed.EmptySequence;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

// 实现 ActionCallback 接口，按 label 分派各个 Hook 的处理逻辑
public final class AppRestrictTask implements ActionCallback {

    // 标识当前实例处理哪种类型的 Hook 逻辑
    public final int label;

    /**
     * The label is final and is read on every invoke call. Values 0 to 28 select a handler, and
     * any other value falls into the default branch, which expects a Map.Entry keyed by
     * SourceType. Instances with labels 19 and 20 are also created inside invoke and
     * handleThawUids as per-element mappers.
     */
    public AppRestrictTask(int label) {
        this.label = label;
    }

    // 全量解冻（thawAll）：按插电/亮屏解冻规则拒绝
    private Object invokeKeySetSeal(Object input) {
        // Label 12. All flags below are read through this one config reference, so a replacement
        // of SettingsCache.defaultConfig while the call is running does not affect the rest of it.
        ShortCircuitCall shortSticker = (ShortCircuitCall) input;
        ConfigSnapshot config = SettingsCache.defaultConfig;

        // 过滤参数中的字符串元素
        Object[] exhibitParams = shortSticker.args;
        ArrayList exhibitPackageList = new ArrayList<>();
        for (Object param : exhibitParams) {
            if (param instanceof String) {
                exhibitPackageList.add(param);
            }
        }

        // 取第一个非空白的字符串作为解冻原因
        int size = exhibitPackageList.size();
        int index = 0;
        Object exhibitItem;
        // The loop walks the strings until one is not blank and leaves exhibitItem null when the
        // list runs out. With args (7, "", " ", "charging") it skips two blanks and yields
        // "charging". With no String argument at all, the method returns without touching the
        // call.
        do {
            if (index >= size) {
                exhibitItem = null;
                break;
            }
            exhibitItem = exhibitPackageList.get(index);
            index++;
        } while (StringUtils.isBlank((String) exhibitItem));
        String exhibitOwner = (String) exhibitItem;

        // A null reason means no rule can match, so the hooked thawAll runs untouched.
        if (exhibitOwner != null) {
            // The two rules are checked independently and can both be true. When they are, the
            // charge rule wins for the stats source type and the log label below. The screen-on
            // follow-up task can still run, because it tests isClassFile on its own.
            boolean noChargeThaw = config.disableCharge && PackageMatcher.isChargeReason(exhibitOwner);
            boolean isClassFile = config.disableScreenOnThaw && PackageMatcher.isScreenOnReason(exhibitOwner);

            if (noChargeThaw || isClassFile) {
                if (config.freezeStats) { // 启用统计时记录拦截
                    SourceType exhibitAuthor = noChargeThaw ? SourceType.NO_CHARGE_THAW : SourceType.NO_SCREEN_ON_THAW;
                    UsageTracker exhibitCategory = FreezeStats2.statsStore;
                    // enabled and clock are invoked as functions on each use, so both the on/off
                    // state and the timestamp come from whatever the tracker holds at this moment.
                    if ((Boolean) exhibitCategory.enabled.invoke()) {
                        long currentTime = ((Number) exhibitCategory.clock.invoke()).longValue();
                        ReentrantLock reentrantLock = exhibitCategory.lock;
                        // The lock covers both counter updates, the event append and markDirty, so
                        // a reader taking the same lock sees all four changes together. The
                        // SourceType ordinal indexes categoryCounts both in the day bucket for
                        // currentTime and in the running today totals. The event is filed under
                        // uid 1000 and package "android" rather than under an app, and it carries
                        // the reason string.
                        reentrantLock.lock();
                        try {
                            exhibitCategory.getOrCreateDay(currentTime).categoryCounts[exhibitAuthor.ordinal()]++;
                            exhibitCategory.today.categoryCounts[exhibitAuthor.ordinal()]++;
                            exhibitCategory.addEvent(new FreezeEvent(
                                currentTime, 1000, "android", ActionType.INTERCEPT,
                                null, exhibitAuthor, exhibitOwner, 16));
                            exhibitCategory.markDirty();
                        } finally {
                            reentrantLock.unlock();
                        }
                    }
                }

                String isTenantId = noChargeThaw ? "禁止插电解冻" : "禁止亮屏解冻";
                AppUtilKt.logWarn("--系统[解冻uid]:" + isTenantId + "(thawAll),拒绝[" + exhibitOwner + "]全量解冻");

                // From here the original thawAll does not run; the warning above is written before
                // the call is cut short.
                shortSticker.applyShortCircuit();

                // Only the screen-on rule triggers a follow-up. When label 16 or 21 has captured
                // greezerService, an AnimationSource task carrying the config, that service and
                // the reason is handed to postLogTask. The store-store fence orders the three
                // field writes before the task is published.
                if (isClassFile) {
                    Object isPermissionName = AurogonHelper.greezerService;
                    if (isPermissionName != null) {
                        AnimationSource postLogTaskPackage = new AnimationSource(3);
                        postLogTaskPackage.first = config;
                        postLogTaskPackage.second = isPermissionName;
                        postLogTaskPackage.third = exhibitOwner;
                        VarHandle.storeStoreFence();
                        AppUtilKt.postLogTask(postLogTaskPackage);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    // 将分身应用（999 用户）加入 mImmobulusTargetList
    private Object invokeKeySetSeal1(Object input) {
        // Label 9. The uid comes from args[0]; a missing or non-Integer argument leaves the call
        // untouched.
        ShortCircuitCall pallet = (ShortCircuitCall) input;
        Object[] olfactoryCallArgs = pallet.args;
        Object olfactoryUid = ArgsHelper.getOrNull(0, olfactoryCallArgs);
        Integer olfactoryUidID = olfactoryUid instanceof Integer ? (Integer) olfactoryUid : null;

        if (olfactoryUidID != null) {
            int olfactoryUidsFinal = olfactoryUidID;
            int appId = -1;
            boolean olfactoryIsLevel;
            // A uid splits into user id = uid / 100000 and app id = uid % 100000, and a dual-app
            // uid is user 999 with an app id in [10000, 20000). For example, 99910123 gives user
            // 999 and app id 10123, so it qualifies. 10123 gives user 0 and a negative uid gives
            // user -1, so neither qualifies.
            if ((olfactoryUidsFinal >= 0 ? olfactoryUidsFinal / 100000 : -1) == 999) {
                if (olfactoryUidsFinal >= 0) {
                    appId = olfactoryUidsFinal % 100000;
                }
                olfactoryIsLevel = 10000 <= appId && appId < 20000;
            } else {
                olfactoryIsLevel = false;
            }

            // Nothing happens unless the dual-app feature is on and the hooked call has a target.
            // Once both hold, setResult(null) below is applied even if adding to the list failed.
            if (olfactoryIsLevel && SettingsCache.defaultConfig.freezeDualApp) {
                Object autoBuildDir = pallet.target;
                if (autoBuildDir != null) {
                    try {
                        // mImmobulusTargetList is read from the target by reflection; a value that
                        // is not a mutable list is skipped without error.
                        Object baseTempDir = ReflectHelper.getField(autoBuildDir, "mImmobulusTargetList");
                        List olfactoryRootUid = TypeIntrinsics.isMutableList(baseTempDir) ? (List) baseTempDir : null;
                        if (olfactoryRootUid != null) {
                            // The list's own monitor is held across the duplicate scan and the
                            // add, so another thread synchronising on the same list cannot slip in
                            // between them.
                            synchronized (olfactoryRootUid) {
                                // 列表中已有该 uid 时不再添加
                                boolean olfactoryContains = false;
                                for (Object olfactoryItem : olfactoryRootUid) {
                                    if (olfactoryItem == null) {
                                        continue;
                                    }
                                    Object itemUid;
                                    try {
                                        // Each entry's mUid is read by reflection. A read failure
                                        // is wrapped as FailureResult and then treated as null, so
                                        // an unreadable entry is never a match.
                                        itemUid = ReflectHelper.getIntField(olfactoryItem, "mUid");
                                    } catch (Throwable e) {
                                        itemUid = ComposeHelpersKt.wrapError(e);
                                    }
                                    if (itemUid instanceof FailureResult) {
                                        itemUid = null;
                                    }
                                    Integer itemUidValue = (Integer) itemUid;
                                    if (itemUidValue != null && itemUidValue.intValue() == olfactoryUidsFinal) {
                                        olfactoryContains = true;
                                        break;
                                    }
                                }

                                if (!olfactoryContains) {
                                    // The reflective steps inside may throw; such an exception
                                    // leaves the synchronized block and is caught and logged below
                                    // together with the uid.
                                    addAurogonAppInfo(autoBuildDir, olfactoryRootUid, olfactoryUidID, olfactoryUidsFinal);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        AppUtilKt.logError("addDualAppToAurogonTargetList failed(" + olfactoryUidsFinal + ")", e);
                    }
                    pallet.setResult(null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    // 构建 AurogonAppInfo 并加入目标列表
    private static void addAurogonAppInfo(Object autoBuildDir, List olfactoryRootUid, Integer olfactoryUidID,
            int olfactoryUidsFinal) throws Exception {
        // Builds an AurogonAppInfo for the uid and appends it to the list while the caller holds
        // the list's monitor. The package name comes from the target's getPackageNameFromUid. If
        // that throws or is not a String, it comes from AurogonHelper.getPackageNameForUid
        // instead, and when both give null nothing is added.
        Object packageResult;
        try {
            Object baseRootList = ReflectHelper.callMethod(autoBuildDir, "getPackageNameFromUid", olfactoryUidID);
            packageResult = baseRootList instanceof String ? (String) baseRootList : null;
        } catch (Throwable e) {
            packageResult = ComposeHelpersKt.wrapError(e);
        }
        String olfactoryRootUidPkg = (String) (packageResult instanceof FailureResult ? null : packageResult);
        if (olfactoryRootUidPkg == null) {
            olfactoryRootUidPkg = AurogonHelper.getPackageNameForUid(olfactoryUidsFinal);
            if (olfactoryRootUidPkg == null) {
                return;
            }
        }

        // Any process suffix after ':' is dropped, so "com.example:push" becomes "com.example";
        // this shortened name is the one checked and stored from here on.
        String olfactoryCapacity = StringUtils.substringBefore(olfactoryRootUidPkg, ':');
        // A package whose name contains either of these two vendor substrings is not added to the
        // list.
        if (StringUtils.contains(olfactoryCapacity, ".qualcomm", false)
                || StringUtils.contains(olfactoryCapacity, "com.qti", false)) {
            return;
        }

        // CTS 应用（非 ctsshim）时退出启动模式
        Object ctsResult;
        try {
            Object baseTempGetUid = ReflectHelper.callMethod(autoBuildDir, "isCtsApp", olfactoryCapacity);
            ctsResult = baseTempGetUid instanceof Boolean ? (Boolean) baseTempGetUid : null;
        } catch (Throwable e) {
            ctsResult = ComposeHelpersKt.wrapError(e);
        }
        Boolean olfactoryExemptCategory = (Boolean) (ctsResult instanceof FailureResult ? null : ctsResult);
        if ((olfactoryExemptCategory != null ? olfactoryExemptCategory.booleanValue() : false)
                && !StringUtils.contains(olfactoryCapacity, "ctsshim", false)) {
            // QuitLaunchModeAction and the mLaunchModeEnabled write are tried separately, so a
            // failure of the first still lets the flag be cleared; both failures are swallowed.
            try {
                ReflectHelper.callMethod(autoBuildDir, "QuitLaunchModeAction", Boolean.FALSE);
            } catch (Throwable e) {
                ComposeHelpersKt.wrapError(e);
            }
            try {
                ReflectHelper.setBooleanField(autoBuildDir, "mLaunchModeEnabled", false);
            } catch (Throwable e) {
                ComposeHelpersKt.wrapError(e);
            }
        }

        // The class is looked up through the target's own class loader without being initialised,
        // so it resolves to the same class the target uses. A failure here, in the constructor
        // lookup or in newInstance propagates to the caller, which logs it, and nothing is added.
        Class<?> olfactoryAuxiliaryPackageUid = Class.forName("com.miui.server.greeze.AurogonAppInfo",
                false, autoBuildDir.getClass().getClassLoader());
        Class[] olfactoryPackageUid1 = new Class[2];
        olfactoryPackageUid1[0] = int.class;
        olfactoryPackageUid1[1] = String.class;
        // The (int, String) constructor is made accessible before use, and reflection unwraps the
        // boxed uid to the int parameter.
        Constructor<?> olfactoryModuleValue = olfactoryAuxiliaryPackageUid.getDeclaredConstructor(olfactoryPackageUid1);
        olfactoryModuleValue.setAccessible(true);
        Object olfactoryOwner = olfactoryModuleValue.newInstance(olfactoryUidID, olfactoryCapacity);

        // 检查是否有图标
        Object iconResult;
        // The hasIcon flag is set only when the target's isAppHasIcon returns true, and
        // isSystemApp likewise only when isSystemOrMiuiImportantApp does. A throw, a non-Boolean
        // or false leaves the new object's default, and the entry is still added.
        try {
            Object baseTempDir1 = ReflectHelper.callMethod(autoBuildDir, "isAppHasIcon", olfactoryCapacity);
            iconResult = baseTempDir1 instanceof Boolean ? (Boolean) baseTempDir1 : null;
        } catch (Throwable e) {
            iconResult = ComposeHelpersKt.wrapError(e);
        }
        Boolean isDir = (Boolean) (iconResult instanceof FailureResult ? null : iconResult);
        if (isDir != null ? isDir.booleanValue() : false) {
            try {
                ReflectHelper.setBooleanField(olfactoryOwner, "hasIcon", true);
            } catch (Throwable e) {
                ComposeHelpersKt.wrapError(e);
            }
        }

        // 检查是否是系统应用
        Object systemResult;
        try {
            Object baseTempDir2 = ReflectHelper.callMethod(autoBuildDir, "isSystemOrMiuiImportantApp", olfactoryCapacity);
            systemResult = baseTempDir2 instanceof Boolean ? (Boolean) baseTempDir2 : null;
        } catch (Throwable e) {
            systemResult = ComposeHelpersKt.wrapError(e);
        }
        Boolean isVec = (Boolean) (systemResult instanceof FailureResult ? null : systemResult);
        if (isVec != null ? isVec.booleanValue() : false) {
            try {
                ReflectHelper.setBooleanField(olfactoryOwner, "isSystemApp", true);
            } catch (Throwable e) {
                ComposeHelpersKt.wrapError(e);
            }
        }

        olfactoryRootUid.add(olfactoryOwner);
    }

    // FAH 冻结前检查受保护应用
    private Object handleFahCheck(Object input) {
        // Label 13, a check made before the freezer acts on a uid. Nothing is done until label 16
        // sets serviceReady. The uid is args[0] and the reason is args[2], defaulting to an empty
        // string, and an unknown package name lets the call proceed.
        ShortCircuitCall call = (ShortCircuitCall) input;
        Unit done = Unit.INSTANCE;
        if (AurogonHelper.serviceReady) {
            Object uidArg = ArgsHelper.getOrNull(0, call.args);
            Integer uidBoxed = uidArg instanceof Integer ? (Integer) uidArg : null;
            if (uidBoxed != null) {
                int uid = uidBoxed;
                Object reasonArg = ArgsHelper.getOrNull(2, call.args);
                String reason = reasonArg instanceof String ? (String) reasonArg : null;
                if (reason == null) {
                    reason = "";
                }
                String packageName = AurogonHelper.getPackageNameForUid(uid);
                if (packageName != null) {
                    ConfigSnapshot config = SettingsCache.defaultConfig;
                    // Only uids of 10000 and up get a remembered name or a protect record in this
                    // handler.
                    if (config.freezeStats && uid >= 10000) {
                        FreezeStats2.statsStore.rememberName(packageName, uid);
                    }
                    // The switch works on the ordinal of checkProtection's result, so the cases
                    // depend on the declaration order of ProtectReason. Ordinal 0 lets the call
                    // proceed, 1 and 4 record a protect event and cut the call short, and 2 and 3
                    // cut it short without stats. An ordinal above 4 goes to WhenErrors.noMatch()
                    // and returns null instead of Unit.
                    int ordinal = FreezeGuard.checkProtection(uid, packageName, config, true).ordinal();
                    switch (ordinal) {
                        case 0:
                            break;
                        case 1:
                            if (config.freezeStats && uid >= 10000) {
                                FreezeStats2.recordProtect(uid, reason, packageName);
                            }
                            AppUtilKt.logInfo("FAH判断:" + packageName + "在白名单，因此无法被冻结");
                            AppUtilKt.logProcessEvent("FAH判断白名单阻断冻结", packageName, uid, reason);
                            call.applyShortCircuit();
                            break;
                        case 2:
                            AppUtilKt.logInfo("FAH判断:" + packageName + "为当前默认输入法，免予冻结");
                            call.applyShortCircuit();
                            return done;
                        case 3:
                            AppUtilKt.logInfo("FAH判断:" + packageName + "为已启用无障碍服务，免予冻结");
                            call.applyShortCircuit();
                            return done;
                        case 4:
                            if (config.freezeStats && uid >= 10000) {
                                FreezeStats2.recordProtect(uid, reason, packageName);
                            }
                            AppUtilKt.logInfo("FAH判断:" + packageName + "具有前台服务,禁止冻结");
                            AppUtilKt.logProcessEvent("FAH判断具有前台服务阻断冻结", packageName, uid, reason);
                            call.applyShortCircuit();
                            return done;
                        default:
                            WhenErrors.noMatch();
                            return null;
                    }
                }
            }
        }
        return done;
    }

    // 解冻成功后记录统计
    private Object handleThawResult(Object input) {
        // Label 14 runs after the thaw call returns. Only a result equal to Boolean.TRUE counts; a
        // null or non-Boolean result is skipped, as are uids below 10000. The name comes from
        // uidNames keyed by the boxed uid and may be null if the uid was never remembered.
        ShortCircuitCall call = (ShortCircuitCall) input;
        Unit done = Unit.INSTANCE;
        if (AurogonHelper.serviceReady && SettingsCache.defaultConfig.freezeStats) {
            Object result = call.result;
            String reason = null;
            if (Equality.areEqual(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE)) {
                Object uidArg = ArgsHelper.getOrNull(0, call.args);
                Integer uidBoxed = uidArg instanceof Integer ? (Integer) uidArg : null;
                if (uidBoxed != null) {
                    int uid = uidBoxed;
                    if (uid >= 10000) {
                        Object reasonArg = ArgsHelper.getOrNull(2, call.args);
                        if (reasonArg instanceof String) {
                            reason = (String) reasonArg;
                        }
                        FreezeStats2.recordThawed(uid, reason == null ? "" : reason,
                                (String) FreezeStats2.statsStore.uidNames.get(uidBoxed));
                    }
                }
            }
        }
        return done;
    }

    // 异步解冻：按插电/亮屏解冻规则拒绝
    private Object handleAsyncThaw(Object input) {
        // Label 15. The reason is the first non-blank String argument, chosen as in the thawAll
        // handler, and the same two config rules decide whether anything else is checked.
        ShortCircuitCall call = (ShortCircuitCall) input;
        ConfigSnapshot config = SettingsCache.defaultConfig;
        ArrayList strings = new ArrayList<>();
        for (Object arg : call.args) {
            if (arg instanceof String) {
                strings.add(arg);
            }
        }
        int size = strings.size();
        int index = 0;
        Object item;
        do {
            if (index >= size) {
                item = null;
                break;
            }
            item = strings.get(index);
            index++;
        } while (StringUtils.isBlank((String) item));
        String reason = (String) item;
        if (reason != null) {
            boolean noChargeThaw = config.disableCharge && PackageMatcher.isChargeReason(reason);
            boolean noScreenOnThaw = config.disableScreenOnThaw && PackageMatcher.isScreenOnReason(reason);
            if (noChargeThaw || noScreenOnThaw) {
                // 取第一个非负整数参数作为 uid
                ArrayList ints = new ArrayList<>();
                for (Object arg : call.args) {
                    if (arg instanceof Integer) {
                        ints.add(arg);
                    }
                }
                int intCount = ints.size();
                int position = 0;
                Object number;
                // With Integer arguments (-1, 10234), the loop skips -1 and takes 10234. With no
                // Integer argument it stops with null, which gives uid -1 and skips the package
                // lookup.
                do {
                    if (position >= intCount) {
                        number = null;
                        break;
                    }
                    number = ints.get(position);
                    position++;
                } while (((Number) number).intValue() < 0);
                Integer uidBoxed = (Integer) number;
                int uid = uidBoxed != null ? uidBoxed : -1;
                String packageName = uid >= 0 ? AurogonHelper.getPackageNameForUid(uid) : null;
                // The call is blocked only if every active rule is non-exempt for this app. For
                // example, with both rules on and the app charge-exempt, the first clause is false
                // and the thaw goes ahead. A null package name is passed to both exemption checks
                // as it is.
                if ((!noChargeThaw || !FreezeGuard.isChargeThawExempt(packageName, config))
                        && (!noScreenOnThaw || !FreezeGuard.isScreenOnThawExempt(uid, packageName, config))) {
                    if (config.freezeStats && uid >= 10000) {
                        FreezeStats2.recordIntercept(uid,
                                noChargeThaw ? SourceType.NO_CHARGE_THAW : SourceType.NO_SCREEN_ON_THAW, reason, packageName);
                    }
                    String rule = noChargeThaw ? "禁止插电解冻" : "禁止亮屏解冻";
                    // When no package is known, the log names the app by a label built from "uid"
                    // and the number.
                    String target = packageName == null ? StringBuilders.concat("uid", uid) : packageName;
                    AppUtilKt.logWarn(StringBuilders.builderOf("--系统[解冻uid]:", rule, "(async),拒绝[", reason, "]解冻[")
                            .append(target).append("]").toString());
                    call.setResult(null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    // 服务初始化：记录服务对象、上下文并启动同步线程
    private Object handleServiceInit(Object input) {
        // Label 16. Only the first non-null target is stored; later calls do not replace a
        // greezerService that is already captured.
        ShortCircuitCall call = (ShortCircuitCall) input;
        if (AurogonHelper.greezerService == null) {
            Object target = call.target;
            if (target != null) {
                AurogonHelper.greezerService = target;
            }
        }
        // Finds what hangs off the greezer (Aurogon, Doze), probes isUidValid and mirrors the
        // message apps, whichever of this and the process service comes up first.
        AurogonHelper.syncState();
        // serviceReady is raised after syncState returns, so the handlers that test it start
        // acting with the synced state in place; nothing in these handlers lowers it again.
        AurogonHelper.serviceReady = true;
        // The context is taken from the first argument when that is a Context, otherwise from
        // AurogonHelper.getContext(), and the first one seen is kept as fallbackContext. It can
        // still end up null.
        Object first = ArgsHelper.firstOrNull(call.args);
        Context context = first instanceof Context ? (Context) first : null;
        if (context != null && AurogonHelper.fallbackContext == null) {
            AurogonHelper.fallbackContext = context;
        }
        if (context == null) {
            context = AurogonHelper.getContext();
        }
        // lastUpdateTime uses -1 to mean not yet read. The package manager lookup for this fixed
        // package fills it once, and a failure is swallowed, leaving -1 so the next init tries
        // again.
        if (AurogonHelper.lastUpdateTime == -1L && context != null) {
            try {
                AurogonHelper.lastUpdateTime = context.getPackageManager()
                        .getPackageInfo("io.github.obsara.millet", 0).lastUpdateTime;
            } catch (Throwable e) {
            }
        }
        // Setup that needs a context is skipped when none was found, but the hook is still marked
        // active and the sync thread still starts with a null target.
        if (context != null) {
            ContextInitializer.init(context);
            FreezeStats2.registerScreenReceiver(context);
        }
        HookState.setActive(true);
        // Each call of this handler starts a new sync thread; the fence orders the target write
        // before the task is handed to Thread.start.
        NoRestrictSyncTask syncTask = new NoRestrictSyncTask(0);
        syncTask.target = context;
        VarHandle.storeStoreFence();
        new Thread(syncTask, "XMillet-NoRestrictSync").start();
        return Unit.INSTANCE;
    }

    /**
     * Label 17 is the process-service counterpart of label 16. It captures processService once,
     * runs the same syncState and pushes the current dual-app setting through setDoubleEnable, but
     * it does not touch serviceReady.
     */
    private Object handleProcessServiceInit(Object input) {
        ShortCircuitCall call = (ShortCircuitCall) input;
        if (AurogonHelper.processService == null) {
            Object target = call.target;
            if (target != null) {
                AurogonHelper.processService = target;
            }
        }
        AurogonHelper.syncState();
        AurogonHelper.setDoubleEnable(SettingsCache.defaultConfig.freezeDualApp);
        return Unit.INSTANCE;
    }

    /**
     * Label 21 captures the greezer service and the fallback context the same way label 16 does,
     * but without syncing state or raising serviceReady, so it can run earlier without enabling
     * the gated handlers.
     */
    private Object handleServiceAttach(Object input) {
        ShortCircuitCall call = (ShortCircuitCall) input;
        if (AurogonHelper.greezerService == null) {
            Object target = call.target;
            if (target != null) {
                AurogonHelper.greezerService = target;
            }
        }
        Object first = ArgsHelper.firstOrNull(call.args);
        Context context = first instanceof Context ? (Context) first : null;
        if (context != null && AurogonHelper.fallbackContext == null) {
            AurogonHelper.fallbackContext = context;
        }
        return Unit.INSTANCE;
    }

    // 冻结成功后提交日志任务
    private Object handleFreezeResultLog(Object input) {
        // Label 18 runs after a freeze call. With logging on and a result of Boolean.TRUE, it
        // posts a LogTask holding the uid from args[0] and the reason from args[2], or "unknown".
        // A missing or non-Integer uid posts nothing.
        ShortCircuitCall call = (ShortCircuitCall) input;
        Unit done = Unit.INSTANCE;
        if (SettingsCache.defaultConfig.isLog) {
            Object result = call.result;
            String reason = null;
            Boolean succeeded = result instanceof Boolean ? (Boolean) result : null;
            if (succeeded != null ? succeeded.booleanValue() : false) {
                Object uidArg = ArgsHelper.getOrNull(0, call.args);
                Integer uidBoxed = uidArg instanceof Integer ? (Integer) uidArg : null;
                if (uidBoxed != null) {
                    int uid = uidBoxed;
                    Object reasonArg = ArgsHelper.getOrNull(2, call.args);
                    if (reasonArg instanceof String) {
                        reason = (String) reasonArg;
                    }
                    String text = reason == null ? "unknown" : reason;
                    LogTask logTask = new LogTask(3);
                    logTask.number = uid;
                    logTask.text = text;
                    VarHandle.storeStoreFence();
                    AppUtilKt.postLogTask(logTask);
                }
            }
        }
        return done;
    }

    /**
     * Label 19 maps a uid to its display label, and label 8 uses it when joining uids. The input
     * must be an Integer; anything else makes the cast throw ClassCastException.
     */
    private Object uidLabel(Object input) {
        return AurogonHelper.getUidLabel((Integer) input);
    }

    /**
     * Label 20 maps a uid to its package name, which can be null; handleThawUids uses it to turn
     * the uid sequence into names.
     */
    private Object packageNameOf(Object input) {
        return AurogonHelper.getPackageNameForUid((Integer) input);
    }

    // 批量解冻（thawUids）：逐个 uid 过滤被规则拒绝的解冻
    private Object handleThawUids(Object input) {
        // Label 22, the batch thaw entry. When logging is on, it first writes one line with the
        // reason, the raw uids and their package names. The filtering that follows runs whether or
        // not logging is on and reads args[0] and args[2] again.
        try {
            ShortCircuitCall call = (ShortCircuitCall) input;
            ConfigSnapshot config = SettingsCache.defaultConfig;
            if (config.isLog) {
                Object uidsArg = ArgsHelper.getOrNull(0, call.args);
                int[] uids = uidsArg instanceof int[] ? (int[]) uidsArg : null;
                Object reasonArg = ArgsHelper.getOrNull(2, call.args);
                String reason = reasonArg instanceof String ? (String) reasonArg : null;
                String uidText = "-";
                if (reason == null) {
                    reason = "-";
                }
                String packages;
                // Package names are produced lazily. The uid array becomes a sequence, each uid is
                // mapped through a label-20 instance, and the FilteringSequence built with
                // sendWhen false keeps only the names for which SequenceFilter(3) returns false.
                // An empty array uses EmptySequence, and a null array ends as an empty string.
                if (uids != null) {
                    Sequence source;
                    if (uids.length == 0) {
                        source = EmptySequence.INSTANCE;
                    } else {
                        IntArraySequence arraySequence = new IntArraySequence(0);
                        source = arraySequence;
                        arraySequence.array = uids;
                        VarHandle.storeStoreFence();
                    }
                    AppRestrictTask nameMapper = new AppRestrictTask(20);
                    MappedSequence mapped = new MappedSequence(source, nameMapper);
                    SequenceFilter filter = new SequenceFilter(3);
                    Sequence named = new FilteringSequence(mapped, false, filter);
                    StringBuilder builder = new StringBuilder();
                    ((Appendable) builder).append((CharSequence) "");
                    Iterator iterator = named.iterator();
                    // The filtered names pass through a DistinctIterator that has a fresh HashSet
                    // as its seen set. A comma goes before every element after the first, so two
                    // names give "a,b" and one name gives just "a".
                    DistinctIterator distinct = new DistinctIterator(0);
                    distinct.source = iterator;
                    distinct.seen = new HashSet<>();
                    VarHandle.storeStoreFence();
                    int count = 0;
                    while (distinct.hasNext()) {
                        Object element = distinct.next();
                        if (++count > 1) {
                            ((Appendable) builder).append((CharSequence) ",");
                        }
                        StringAppendUtils.appendElement(builder, element, null);
                    }
                    ((Appendable) builder).append((CharSequence) "");
                    packages = builder.toString();
                } else {
                    packages = null;
                }
                if (packages == null) {
                    packages = "";
                }
                // The uid text joins the raw array the same way, without mapping or filtering, so
                // [10100, 10200] is logged as "10100,10200". A null array keeps "-".
                if (uids != null) {
                    StringBuilder builder = new StringBuilder();
                    ((Appendable) builder).append((CharSequence) "");
                    int count = 0;
                    for (int position = 0; position < uids.length; position++) {
                        int uid = uids[position];
                        if (++count > 1) {
                            ((Appendable) builder).append((CharSequence) ",");
                        }
                        ((Appendable) builder).append((CharSequence) String.valueOf(uid));
                    }
                    ((Appendable) builder).append((CharSequence) "");
                    uidText = builder.toString();
                }
                AppUtilKt.logInfo(StringBuilders.builderOf("批量解冻入口[", reason, "]: uids=[", uidText, "] pkgs=[")
                        .append(packages).append("]").toString());
            }

            Object uidsArg = ArgsHelper.getOrNull(0, call.args);
            int[] uids = uidsArg instanceof int[] ? (int[]) uidsArg : null;
            if (uids != null) {
                Object reasonArg = ArgsHelper.getOrNull(2, call.args);
                String reason = reasonArg instanceof String ? (String) reasonArg : null;
                if (reason != null) {
                    // A null reason leaves the call as it is. Thaws are counted only when the
                    // service is ready, stats are on and the store is not paused, while the
                    // intercepts below are recorded whenever stats are on and the uid is at least
                    // 10000.
                    boolean recordThaws = AurogonHelper.serviceReady && config.freezeStats && !FreezeStats2.statsStore.paused;
                    Set ignoreNetwork = config.ignoreNetworkWake;
                    boolean noChargeThaw = config.disableCharge && PackageMatcher.isChargeReason(reason);
                    // The network rule is live only when the reason is a network reason and the
                    // ignore list is not empty; which packages it blocks is decided per uid below.
                    boolean networkThaw = FreezeGuard.isNetworkReason(reason) && !((Collection) ignoreNetwork).isEmpty();
                    boolean noScreenOnThaw = config.disableScreenOnThaw && PackageMatcher.isScreenOnReason(reason);
                    // With no rule live, the call goes ahead unchanged, and a thaw is recorded,
                    // without a package name, for each uid of 10000 and up that FreezeStats2
                    // already contains.
                    if (!noChargeThaw && !networkThaw && !noScreenOnThaw) {
                        if (recordThaws) {
                            for (int position = 0; position < uids.length; position++) {
                                int uid = uids[position];
                                if (uid >= 10000 && FreezeStats2.containsUid(uid)) {
                                    FreezeStats2.recordThaw(uid, reason, null);
                                }
                            }
                        }
                    } else {
                        // Each uid is tested against the rules in a fixed order: charge first,
                        // then screen-on, then network, and the first match sets the source type.
                        // The charge and network rules need a known package name that is not
                        // charge-exempt. The screen-on rule has its own exemption check and can
                        // block a uid whose package is unknown.
                        ArrayList allowed = new ArrayList<>(uids.length);
                        boolean blocked = false;
                        for (int position = 0; position < uids.length; position++) {
                            int uid = uids[position];
                            String packageName = AurogonHelper.getPackageNameForUid(uid);
                            boolean chargeExempt = FreezeGuard.isChargeThawExempt(packageName, config);
                            SourceType blockReason = null;
                            if (noChargeThaw && packageName != null && !chargeExempt) {
                                blockReason = SourceType.NO_CHARGE_THAW;
                            } else if (noScreenOnThaw && !FreezeGuard.isScreenOnThawExempt(uid, packageName, config)) {
                                blockReason = SourceType.NO_SCREEN_ON_THAW;
                            } else if (networkThaw && packageName != null && !chargeExempt
                                    && ignoreNetwork.contains(packageName)) {
                                blockReason = SourceType.IGNORE_NETWORK;
                            }
                            if (blockReason != null) {
                                if (config.freezeStats && uid >= 10000) {
                                    FreezeStats2.recordIntercept(uid, blockReason, reason, packageName);
                                }
                                AppUtilKt.logWarn("thawUids 拒绝批量解冻: 保持冻结 " + packageName
                                        + " uid=" + uid + " reason=" + reason);
                                blocked = true;
                            } else {
                                allowed.add(Integer.valueOf(uid));
                                if (recordThaws && uid >= 10000 && FreezeStats2.containsUid(uid)) {
                                    FreezeStats2.recordThaw(uid, reason, packageName);
                                }
                            }
                        }
                        // Nothing is rewritten unless at least one uid was blocked. If every uid
                        // was blocked the call is cut short; otherwise args[0] is replaced by the
                        // allowed uids. For a charge reason with uids [10100, 10200] where only
                        // 10100 is exempt, the thaw continues with [10100].
                        if (blocked) {
                            if (allowed.isEmpty()) {
                                call.applyShortCircuit();
                            } else {
                                call.args[0] = CollectionUtils.toIntArray(allowed);
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, is rethrown as it is through rethrow, which
            // lets a checked exception leave this method without being declared.
            throw rethrow(thrown);
        }
    }

    // 阻止已冻结应用申请 WakeLock
    private Object handleWakeLock(Object input) {
        // Label 23. The uid is read from args[7], falling back to args[6] when that is missing or
        // not an Integer; if neither is an Integer the call is untouched.
        ShortCircuitCall call = (ShortCircuitCall) input;
        Unit done = Unit.INSTANCE;
        Object uidArg = ArgsHelper.getOrNull(7, call.args);
        Integer uidBoxed = uidArg instanceof Integer ? (Integer) uidArg : null;
        if (uidBoxed == null) {
            Object fallbackArg = ArgsHelper.getOrNull(6, call.args);
            uidBoxed = fallbackArg instanceof Integer ? (Integer) fallbackArg : null;
            if (uidBoxed == null) {
                return done;
            }
        }
        int uid = uidBoxed;
        // The test is strictly greater than 10000, so uid 10000 itself is not affected; for a
        // frozen app above that, the call is given a null result.
        if (uid > 10000 && AurogonHelper.isUidFrozen2(uid)) {
            call.setResult(null);
            if (SettingsCache.defaultConfig.isLog) {
                AppUtilKt.logDebug("阻止已冻结应用申请 WakeLock: UID=" + uid);
            }
        }
        return done;
    }

    // 分身应用（999 用户）的查询结果取决于分身支持开关
    private Object handleDualUidQuery(Object input) {
        // Label 24. A dual-app uid, tested the same way as in label 9, gets the dual-app setting
        // as the call's Boolean result; any other uid leaves the call alone.
        ShortCircuitCall call = (ShortCircuitCall) input;
        Unit done = Unit.INSTANCE;
        boolean dualUid = false;
        Object uidArg = ArgsHelper.getOrNull(0, call.args);
        Integer uidBoxed = uidArg instanceof Integer ? (Integer) uidArg : null;
        if (uidBoxed != null) {
            int uid = uidBoxed;
            int appId = -1;
            if ((uid >= 0 ? uid / 100000 : -1) == 999) {
                if (uid >= 0) {
                    appId = uid % 100000;
                }
                if (10000 <= appId && appId < 20000) {
                    dualUid = true;
                }
            }
            if (dualUid) {
                call.setResult(SettingsCache.defaultConfig.freezeDualApp);
            }
        }
        return done;
    }

    // 单个 uid 解冻：按各条规则决定是否拒绝
    private Object handleThawUid(Object input) {
        // Label 25, the single-uid thaw check. It needs serviceReady, an Integer uid in args[0], a
        // String reason in args[2] and a known package, and missing any of them lets the thaw
        // proceed.
        ShortCircuitCall call = (ShortCircuitCall) input;
        Unit done = Unit.INSTANCE;
        if (AurogonHelper.serviceReady) {
            Object uidArg = ArgsHelper.getOrNull(0, call.args);
            String reason = null;
            Integer uidBoxed = uidArg instanceof Integer ? (Integer) uidArg : null;
            if (uidBoxed != null) {
                int uid = uidBoxed;
                Object reasonArg = ArgsHelper.getOrNull(2, call.args);
                if (reasonArg instanceof String) {
                    reason = (String) reasonArg;
                }
                if (reason != null) {
                    String packageName = AurogonHelper.getPackageNameForUid(uid);
                    if (packageName != null) {
                        ConfigSnapshot config = SettingsCache.defaultConfig;
                        // A foreground reason updates the foreground package before any rule runs,
                        // whether or not the thaw is blocked later.
                        if (PackageMatcher.isForegroundReason(reason)) {
                            AurogonHelper.foregroundPackage = packageName;
                        }
                        // An exempt screen-on thaw bypasses every blocking rule below and always
                        // proceeds. It is recorded only when stats are on, the store is not
                        // paused, and FreezeStats2 knows the uid and sees it as frozen.
                        if (PackageMatcher.isScreenOnReason(reason)
                                && FreezeGuard.isScreenOnThawExempt(uid, packageName, config)) {
                            if (config.freezeStats && uid >= 10000) {
                                if (!FreezeStats2.statsStore.paused && FreezeStats2.containsUid(uid)
                                        && AurogonHelper.isUidFrozen2(uid)) {
                                    FreezeStats2.recordThaw(uid, reason, packageName);
                                    return done;
                                }
                            }
                        } else if (AurogonHelper.isUidFrozen2(uid)) {
                            // Only a uid that is frozen right now reaches these rules; they are
                            // tried in order, and the first match stops the thaw. Because && binds
                            // tighter than ||, this first test matches one specific package with
                            // reason "broadcast" and any package with reason exactly "Broadcast".
                            // It records a HARD_RULE intercept but writes no warning.
                            if (packageName.equals("com.tencent.mobileqq") && reason.equals("broadcast")
                                    || reason.equals("Broadcast")) {
                                if (config.freezeStats && uid >= 10000) {
                                    FreezeStats2.recordIntercept(uid, SourceType.HARD_RULE, reason, packageName);
                                }
                                call.applyShortCircuit();
                                return done;
                            }
                            // Sync binder thaws are refused only for packages listed in
                            // forbidSyncBinderSet.
                            if (PackageMatcher.isSyncBinderReason(reason)
                                    && config.forbidSyncBinderSet.contains(packageName)) {
                                if (config.freezeStats && uid >= 10000) {
                                    FreezeStats2.recordIntercept(uid, SourceType.FORBID_SYNC_BINDER, reason, packageName);
                                }
                                AppUtilKt.logWarn(StringBuilders.builderOf("--系统[解冻uid]:禁止[", reason, "]解冻[",
                                        packageName, "]uid:").append(uid).toString());
                                call.applyShortCircuit();
                                return done;
                            }
                            // Network wakeups are refused for packages in ignoreNetworkWake. There
                            // is no charge exemption here, unlike the network rule in
                            // handleThawUids.
                            if (config.ignoreNetworkWake.contains(packageName)
                                    && FreezeGuard.isNetworkReason(reason)) {
                                if (config.freezeStats && uid >= 10000) {
                                    FreezeStats2.recordIntercept(uid, SourceType.IGNORE_NETWORK, reason, packageName);
                                }
                                AppUtilKt.logWarn(StringBuilders.builderOf("--系统[解冻uid]:忽略网络唤醒,禁止[",
                                        reason, "]解冻[", packageName, "]uid:").append(uid).toString());
                                call.applyShortCircuit();
                                return done;
                            }
                            // The charge rule honours the charge-thaw exemption. The screen-on
                            // rule that follows has no exemption check, since exempt screen-on
                            // thaws have already taken the branch above.
                            if (config.disableCharge && PackageMatcher.isChargeReason(reason)
                                    && !FreezeGuard.isChargeThawExempt(packageName, config)) {
                                if (config.freezeStats && uid >= 10000) {
                                    FreezeStats2.recordIntercept(uid, SourceType.NO_CHARGE_THAW, reason, packageName);
                                }
                                AppUtilKt.logWarn(StringBuilders.builderOf("--系统[解冻uid]:禁止插电解冻,拒绝[",
                                        reason, "]解冻[", packageName, "]uid:").append(uid).toString());
                                call.applyShortCircuit();
                                return done;
                            }
                            if (config.disableScreenOnThaw && PackageMatcher.isScreenOnReason(reason)) {
                                if (config.freezeStats && uid >= 10000) {
                                    FreezeStats2.recordIntercept(uid, SourceType.NO_SCREEN_ON_THAW, reason, packageName);
                                }
                                AppUtilKt.logWarn(StringBuilders.builderOf("--系统[解冻uid]:禁止亮屏解冻,拒绝[",
                                        reason, "]解冻[", packageName, "]uid:").append(uid).toString());
                                call.applyShortCircuit();
                                return done;
                            }
                            // 强力压制：除豁免原因外一律拒绝解冻
                            if (config.blockThawSet.contains(packageName)) {
                                // For packages in blockThawSet, a reason gets through when it is
                                // in exemptReasons, either raw or trimmed, or when the trimmed
                                // text is a sync binder reason. It also gets through when it
                                // starts with "Signal ", "Activity Start" or "receiver", or
                                // contains "toFront" or "MediaButton", or when the package is
                                // charge-exempt. For example, " Activity Start main" matches after
                                // trimming and proceeds, while a reason outside all of these is
                                // refused.
                                Set exemptReasons = PackageMatcher.exemptReasons;
                                if (!exemptReasons.contains(reason)) {
                                    String trimmed = StringUtils.trim(reason).toString();
                                    if (!exemptReasons.contains(trimmed) && !PackageMatcher.isSyncBinderReason(trimmed)
                                            && !StringUtils.startsWith(trimmed, "Signal ", true)
                                            && !StringUtils.startsWith(trimmed, "Activity Start", true)
                                            && !StringUtils.contains(trimmed, "toFront", true)
                                            && !StringUtils.contains(trimmed, "MediaButton", true)
                                            && !StringUtils.startsWith(trimmed, "receiver", true)
                                            && !FreezeGuard.isChargeThawExempt(packageName, config)) {
                                        if (config.freezeStats && uid >= 10000) {
                                            FreezeStats2.recordIntercept(uid, SourceType.BLOCK_THAW, reason, packageName);
                                        }
                                        AppUtilKt.logWarn(StringBuilders.builderOf("--系统[解冻uid]:强力压制,禁止[",
                                                reason, "]解冻[", packageName, "]uid:").append(uid).toString());
                                        call.applyShortCircuit();
                                        return done;
                                    }
                                }
                            }
                            // A thaw that passes every rule is recorded when stats are on, the uid
                            // is 10000 or more and the store is not paused. Unlike the screen-on
                            // branch, this does not first check that FreezeStats2 contains the
                            // uid.
                            if (config.freezeStats && uid >= 10000) {
                                if (!FreezeStats2.statsStore.paused) {
                                    FreezeStats2.recordThaw(uid, reason, packageName);
                                }
                            }
                        }
                    }
                }
            }
        }
        return done;
    }

    /**
     * Label 26 formats a KeyValue that has a String key as the shortened key, "=", and the value.
     */
    private Object formatPair(Object input) {
        KeyValue pair = (KeyValue) input;
        return TextFormat.shortName((String) pair.key) + "=" + pair.value;
    }

    /**
     * Label 27 formats a map entry keyed by a KeyedEnum as the constant's name, "=", and the
     * value, for example NAME=3.
     */
    private Object formatCounterEntry(Object input) {
        Map.Entry entry = (Map.Entry) input;
        return ((KeyedEnum) entry.getKey()).name() + "=" + entry.getValue();
    }

    /**
     * Label 28 is the String-keyed counterpart, shortening the key with TextFormat.shortName
     * before appending "=" and the value.
     */
    private Object formatNamedEntry(Object input) {
        Map.Entry entry = (Map.Entry) input;
        return TextFormat.shortName((String) entry.getKey()) + "=" + entry.getValue();
    }

    /**
     * Labels 0 to 8, 10 and 11 are handled inline, and the rest delegate to the methods above.
     * Branches 0 and 1 wrap the whole call and return either the supplier's result or their own
     * Boolean; the other branches act through the call object.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.label) {
            case 0: {
                // deferBroadcastForMiui：放行消息应用的广播
                ShortCircuitCall processor = (ShortCircuitCall) input;
                Object result;
                // Until serviceReady is set, the supplier runs the original method and its result
                // is returned unchanged.
                if (!AurogonHelper.serviceReady) {
                    result = processor.supplier.invoke();
                } else {
                    ConfigSnapshot initKey = SettingsCache.defaultConfig;
                    Set isInitKeyIt = initKey.messageAppSet;
                    // The release set is built as the message apps minus ignoreNetworkWake, with
                    // whiteAppSet added afterwards. A non-Collection ignore list is copied to a
                    // list first so that its emptiness and membership can be checked.
                    Iterable initKeyIterable = (Iterable) initKey.ignoreNetworkWake;
                    Collection keyCollection;
                    if (initKeyIterable instanceof Collection) {
                        keyCollection = (Collection) initKeyIterable;
                    } else {
                        keyCollection = CollectionUtils.toList(initKeyIterable);
                    }

                    // 消息应用中排除忽略网络的应用
                    Set initKeyItSet;
                    // With nothing to exclude, the message apps are copied as they are. A Set
                    // exclusion is applied with contains in message-app order, while any other
                    // collection goes through removeAll on a LinkedHashSet copy; both keep
                    // insertion order.
                    if (keyCollection.isEmpty()) {
                        initKeyItSet = CollectionUtils.toSet((Iterable) isInitKeyIt);
                    } else {
                        LinkedHashSet initKeyLinkedSet;
                        if (keyCollection instanceof Set) {
                            Iterable initKeyIt = (Iterable) isInitKeyIt;
                            initKeyLinkedSet = new LinkedHashSet<>();
                            for (Object initKeyEntry : initKeyIt) {
                                if (!((Set) keyCollection).contains(initKeyEntry)) {
                                    initKeyLinkedSet.add(initKeyEntry);
                                }
                            }
                        } else {
                            initKeyLinkedSet = new LinkedHashSet<>((Collection) isInitKeyIt);
                            initKeyLinkedSet.removeAll(keyCollection);
                        }
                        initKeyItSet = initKeyLinkedSet;
                    }

                    // 再并入始终放行的应用
                    Iterable initKeyIt1 = (Iterable) initKey.whiteAppSet;
                    Number isOnlineCapacity;
                    if (initKeyIt1 instanceof Collection) {
                        isOnlineCapacity = ((Collection) initKeyIt1).size();
                    } else {
                        isOnlineCapacity = null;
                    }
                    // The capacity hint is the size of both parts when whiteAppSet is a
                    // Collection, otherwise double the first part. For 3 message apps and 2 white
                    // apps it is 5 before mapCapacity adjusts it.
                    int isOnlineRawOriginalCapacity;
                    if (isOnlineCapacity != null) {
                        isOnlineRawOriginalCapacity = initKeyItSet.size() + isOnlineCapacity.intValue();
                    } else {
                        isOnlineRawOriginalCapacity = initKeyItSet.size() * 2;
                    }
                    LinkedHashSet initKeyItIt = new LinkedHashSet<>(MapUtils.mapCapacity(isOnlineRawOriginalCapacity));
                    initKeyItIt.addAll((Collection) initKeyItSet);
                    IterableUtils.addAll(initKeyIt1, initKeyItIt);

                    // An empty release set, or a call with no String argument, leaves the decision
                    // to the original method.
                    if (initKeyItIt.isEmpty()) {
                        result = processor.supplier.invoke();
                    } else {
                        ArrayList initKeyItItEntryList = new ArrayList<>();
                        for (Object isInitKeyEntry : processor.args) {
                            if (isInitKeyEntry instanceof String) {
                                initKeyItItEntryList.add(isInitKeyEntry);
                            }
                        }
                        // The action is the first String argument; blank strings are not skipped
                        // here, unlike in the thaw handlers.
                        String initKeyVersion = (String) CollectionUtils.firstOrNull(initKeyItItEntryList);
                        if (initKeyVersion != null) {
                            // 查找 action 中包含的包名
                            Iterator isKeyIt = initKeyItIt.iterator();
                            Object isKeyEntry;
                            Object initKeyAlias;
                            // The first package contained in the action wins, in set order, with
                            // message apps before white apps. For action "com.example.app.PUSH"
                            // and a set holding "com.example.app", that package matches. If
                            // nothing matches, the original method runs.
                            do {
                                if (!isKeyIt.hasNext()) {
                                    initKeyAlias = null;
                                    break;
                                }
                                isKeyEntry = isKeyIt.next();
                                initKeyAlias = isKeyEntry;
                            } while (!StringUtils.contains(initKeyVersion, (String) isKeyEntry, false));
                            String initKeyVersion1 = (String) initKeyAlias;
                            if (initKeyVersion1 == null) {
                                return processor.supplier.invoke();
                            }
                            if (initKey.isLog) {
                                AppUtilKt.logInfo("deferBroadcastForMiui 放行消息应用广播: " + initKeyVersion1
                                        + " action=" + initKeyVersion);
                            }
                            // A match returns Boolean.FALSE as the call's result without invoking
                            // the supplier.
                            return Boolean.FALSE;
                        }
                        result = processor.supplier.invoke();
                    }
                }
                return result;
            }
            case 1: {
                // isAllowBroadcast：放行消息应用的广播
                ShortCircuitCall processor = (ShortCircuitCall) input;
                Object result;
                if (!AurogonHelper.serviceReady) {
                    result = processor.supplier.invoke();
                } else {
                    ConfigSnapshot isAssets = SettingsCache.defaultConfig;
                    // The uid is args[2], or -1 when missing. The package is args[3]; when that is
                    // null or empty it is looked up from the uid, and an unresolved name hands the
                    // decision back to the original method.
                    Object packageChecksum = ArgsHelper.getOrNull(2, processor.args);
                    Integer packageHeader = packageChecksum instanceof Integer ? (Integer) packageChecksum : null;
                    int packageHeaderFinal = packageHeader != null ? packageHeader : -1;

                    Object packageHeaderData = ArgsHelper.getOrNull(3, processor.args);
                    String packageHeaderPackName = packageHeaderData instanceof String ? (String) packageHeaderData : null;
                    if (packageHeaderPackName == null || packageHeaderPackName.length() <= 0) {
                        packageHeaderPackName = AurogonHelper.getPackageNameForUid(packageHeaderFinal);
                        if (packageHeaderPackName == null) {
                            return processor.supplier.invoke();
                        }
                    }

                    // Boolean.TRUE is returned in three cases: the app is white-listed; it is a
                    // message app not in ignoreNetworkWake; or it is in notFreezeWhenHasFgsSet,
                    // not in forceFreezeSet, and currently has a foreground service. Anything else
                    // runs the original method. The foreground-service query is made only when the
                    // earlier set tests leave it to decide.
                    if (!isAssets.whiteAppSet.contains(packageHeaderPackName)
                            && (!isAssets.messageAppSet.contains(packageHeaderPackName)
                                || isAssets.ignoreNetworkWake.contains(packageHeaderPackName))
                            && (isAssets.forceFreezeSet.contains(packageHeaderPackName)
                                || !isAssets.notFreezeWhenHasFgsSet.contains(packageHeaderPackName)
                                || !AurogonHelper.isAppForegroundService(packageHeaderFinal))) {
                        result = processor.supplier.invoke();
                    } else {
                        if (isAssets.isLog) {
                            Object iterAction = ArgsHelper.getOrNull(4, processor.args);
                            String iterTag = iterAction instanceof String ? (String) iterAction : null;
                            AppUtilKt.logInfo("isAllowBroadcast 放行消息应用广播: " + packageHeaderPackName
                                    + " action=" + (iterTag == null ? "-" : iterTag));
                        }
                        result = Boolean.TRUE;
                    }
                }
                return result;
            }
            case 2: {
                // 阻止系统杀死处于墓碑状态的应用
                ShortCircuitCall processor = (ShortCircuitCall) input;
                // The uid comes from args[0]'s mUid field, or from its getUid() method when the
                // field read throws; if that also fails or is not an Integer, the uid is -1.
                Object uidTarget = ArgsHelper.getOrNull(0, processor.args);
                if (uidTarget != null) {
                    Integer uidValue;
                    try {
                        uidValue = ReflectHelper.getIntField(uidTarget, "mUid");
                    } catch (Throwable ignored1) {
                        try {
                            Object uidGet = ReflectHelper.callMethod(uidTarget, "getUid");
                            uidValue = uidGet instanceof Integer ? (Integer) uidGet : null;
                        } catch (Throwable ignored2) {
                            uidValue = null;
                        }
                    }
                    int uid_int = uidValue != null ? uidValue : -1;

                    // Only uids above 10000 are considered. The kill goes ahead when the app is
                    // not frozen and disableKill is off. So a frozen app is protected whatever the
                    // setting is, and with disableKill on every such uid is protected.
                    if (uid_int > 10000) {
                        if (!AurogonHelper.isUidFrozen2(uid_int) && !SettingsCache.defaultConfig.disableKill) {
                            return Unit.INSTANCE;
                        }

                        // The blocked kill is counted under the tracker's lock, in both the day
                        // bucket and today. The killBlockedCount total and the per-uid misses
                        // counter are raised, and then a KILL_BLOCKED event is added with the
                        // remembered name or an empty string.
                        if (SettingsCache.defaultConfig.freezeStats) {
                            UsageTracker autoBuildDir = FreezeStats2.statsStore;
                            if (UsageTracker.isTrackedUid(uid_int) && (Boolean) autoBuildDir.enabled.invoke()) {
                                long autoBuildTime = ((Number) autoBuildDir.clock.invoke()).longValue();
                                ReentrantLock reentrantLock = autoBuildDir.lock;
                                reentrantLock.lock();
                                try {
                                    DayStats autoBuildTimeOrCreateDay = autoBuildDir.getOrCreateDay(autoBuildTime);
                                    autoBuildTimeOrCreateDay.killBlockedCount++;
                                    autoBuildTimeOrCreateDay.getOrCreate(uid_int).misses++;
                                    StatsHistory today = autoBuildDir.today;
                                    today.killBlockedCount++;
                                    today.getOrCreate(uid_int).misses++;
                                    String autoBuilderName = (String) autoBuildDir.uidNames.get(Integer.valueOf(uid_int));
                                    autoBuildDir.addEvent(new FreezeEvent(autoBuildTime, uid_int,
                                            autoBuilderName == null ? "" : autoBuilderName,
                                            ActionType.KILL_BLOCKED, null, null, "ProcessManager#kill", 48));
                                    autoBuildDir.markDirty();
                                } finally {
                                    reentrantLock.unlock();
                                }
                            }
                        }

                        // The stats are recorded before the call is cut short. The warning is
                        // written only when applyShortCircuit returns true and logging is on.
                        if (processor.applyShortCircuit() && SettingsCache.defaultConfig.isLog) {
                            AppUtilKt.logWarn("阻止系统杀戮处于墓碑状态的应用: UID=" + uid_int);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // freezePids：跳过受保护应用的进程
                ShortCircuitCall processor = (ShortCircuitCall) input;
                if (AurogonHelper.serviceReady) {
                    Object pidArg = ArgsHelper.getOrNull(0, processor.args);
                    int[] pids = pidArg instanceof int[] ? (int[]) pidArg : null;
                    if (pids != null && pids.length != 0) {
                        ConfigSnapshot exhibitRaw = SettingsCache.defaultConfig;
                        ArrayList exhibitRawPid = new ArrayList<>(pids.length);
                        boolean exhibitRawContinue = false;
                        HashSet recordedUids = null;
                        String exhibitPid = null;

                        for (int isPid : pids) {
                            // Each pid is mapped to its uid, and the package is looked up only for
                            // a positive uid, so an unresolved pid is checked with a null name.
                            int exhibitRawId = FreezeGuard.uidOfPid(isPid);
                            String exhibitPidName = exhibitRawId > 0 ? AurogonHelper.getPackageNameForUid(exhibitRawId) : null;
                            ProtectReason exhibitChild = FreezeGuard.checkProtection(exhibitRawId, exhibitPidName, exhibitRaw, true);
                            if (exhibitChild != ProtectReason.NONE) {
                                // Protect stats skip the default IME and accessibility cases and
                                // uids below 10000. The HashSet limits them to one record per uid,
                                // even when that uid owns several pids in this call. The reason
                                // string is found once, on first need, as the first non-blank
                                // String argument, or "freezePids" when there is none.
                                if (exhibitRaw.freezeStats && exhibitRawId >= 10000
                                        && exhibitChild != ProtectReason.DEFAULT_IME
                                        && exhibitChild != ProtectReason.ACCESSIBILITY_SERVICE) {
                                    if (recordedUids == null) {
                                        recordedUids = new HashSet<>();
                                    }
                                    if (recordedUids.add(exhibitRawId)) { // 同一 uid 只记录一次
                                        if (exhibitPid == null) {
                                            ArrayList isChild = new ArrayList<>();
                                            for (Object isChildObj : processor.args) {
                                                if (isChildObj instanceof String) {
                                                    isChild.add(isChildObj);
                                                }
                                            }
                                            int size = isChild.size();
                                            int index = 0;
                                            Object exhibitChildReason;
                                            do {
                                                if (index >= size) {
                                                    exhibitChildReason = null;
                                                    break;
                                                }
                                                exhibitChildReason = isChild.get(index);
                                                index++;
                                            } while (StringUtils.isBlank((String) exhibitChildReason));
                                            exhibitPid = (String) exhibitChildReason;
                                            if (exhibitPid == null) {
                                                exhibitPid = "freezePids";
                                            }
                                        }
                                        FreezeStats2.recordProtect(exhibitRawId, exhibitPid, exhibitPidName);
                                    }
                                }
                                AppUtilKt.logInfo("freezePids 跳过受保护应用进程[" + exhibitChild + "]: "
                                        + exhibitPidName + " pid=" + isPid);
                                exhibitRawContinue = true;
                            } else {
                                exhibitRawPid.add(Integer.valueOf(isPid));
                            }
                        }

                        // This runs when at least one pid was dropped. If every pid was dropped
                        // the call is cut short; otherwise args[0] becomes the kept pids, so [100,
                        // 200] with 200 protected becomes [100]. The process event then lists the
                        // kept pids, which is an empty list when every pid was dropped.
                        if (exhibitRawContinue) {
                            if (exhibitRawPid.isEmpty()) {
                                processor.applyShortCircuit();
                            } else {
                                processor.args[0] = CollectionUtils.toIntArray(exhibitRawPid);
                            }
                            AppUtilKt.logProcessEvent("freezePids 冻结闸门生效",
                                    CollectionUtils.joinToString(exhibitRawPid, ",", null, null, null, 62), -1, "-");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // freezePids 完成后提交冻结日志任务
                ShortCircuitCall processor = (ShortCircuitCall) input;
                // Label 4 runs after freezePids. With the service ready and stats on,
                // FreezeGuard.resolveFrozenUids works out the frozen uids from the call's result,
                // member and pid array. A TaskCallable holding that list and the reason, which
                // defaults to "freezePids", is then posted. An empty pid array or an empty uid
                // list posts nothing.
                if (AurogonHelper.serviceReady && SettingsCache.defaultConfig.freezeStats) {
                    Object exhibitRawPidValue1 = ArgsHelper.getOrNull(0, processor.args);
                    int[] exhibitRawPid1 = exhibitRawPidValue1 instanceof int[] ? (int[]) exhibitRawPidValue1 : null;
                    if (exhibitRawPid1 != null && exhibitRawPid1.length != 0) {
                        List exhibitRawProcessList = FreezeGuard.resolveFrozenUids(processor.result, processor.member, exhibitRawPid1);
                        if (!exhibitRawProcessList.isEmpty()) {
                            ArrayList exhibitRawList = new ArrayList<>();
                            for (Object isRawObj : processor.args) {
                                if (isRawObj instanceof String) {
                                    exhibitRawList.add(isRawObj);
                                }
                            }
                            int size = exhibitRawList.size();
                            int index = 0;
                            Object exhibitRawPkgList;
                            do {
                                if (index >= size) {
                                    exhibitRawPkgList = null;
                                    break;
                                }
                                exhibitRawPkgList = exhibitRawList.get(index);
                                index++;
                            } while (StringUtils.isBlank((String) exhibitRawPkgList));
                            String isRawKeyAlias = (String) exhibitRawPkgList;
                            String exhibitRawLists = isRawKeyAlias == null ? "freezePids" : isRawKeyAlias;

                            TaskCallable exhibitRawListTask = new TaskCallable(17);
                            exhibitRawListTask.first = exhibitRawProcessList;
                            exhibitRawListTask.second = exhibitRawLists;
                            VarHandle.storeStoreFence();
                            AppUtilKt.postLogTask(exhibitRawListTask);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // 冻结进程成功后提交日志任务（忽略 WebView 进程）
                ShortCircuitCall processor = (ShortCircuitCall) input;
                // Label 5 runs after a process freeze and acts only when logging is on and the
                // result is Boolean.TRUE. args[0] is the process record, and args[3] is the
                // reason, or "unknown".
                if (SettingsCache.defaultConfig.isLog) {
                    Object extenalResult = processor.result;
                    Boolean extenal = extenalResult instanceof Boolean ? (Boolean) extenalResult : null;
                    if (extenal != null ? extenal.booleanValue() : false) {
                        Object extenalArgs = ArgsHelper.getOrNull(0, processor.args);
                        if (extenalArgs != null) {
                            Object extenalArgsObj = ArgsHelper.getOrNull(3, processor.args);
                            String extenalArgsReason = extenalArgsObj instanceof String ? (String) extenalArgsObj : null;
                            if (extenalArgsReason == null) {
                                extenalArgsReason = "unknown";
                            }
                            int extenalArgsUid = 0;
                            int extenalArgsPid = -1;
                            String extenalArgsPackage;
                            // The nested tries keep the fields independent. A failed uid read
                            // gives -1 but still lets the pid be read, a failed pid read leaves
                            // -1, and a failed processName read gives an empty name. A task is
                            // posted only with a positive uid and pid and a name not containing
                            // the WebView package, so a record whose uid cannot be read is never
                            // logged.
                            try {
                                try {
                                    try {
                                        extenalArgsUid = ReflectHelper.getIntField(extenalArgs, "uid");
                                    } catch (Throwable ignored) {
                                        extenalArgsUid = -1;
                                    }
                                    extenalArgsPid = ReflectHelper.getIntField(extenalArgs, "pid");
                                } catch (Throwable ignored) {
                                }
                                Object extenalProcess = ReflectHelper.getField(extenalArgs, "processName");
                                extenalArgsPackage = extenalProcess instanceof String ? (String) extenalProcess : null;
                            } catch (Throwable ignored1) {
                                extenalArgsPackage = null;
                            }
                            if (extenalArgsPackage == null) {
                                extenalArgsPackage = "";
                            }

                            if (extenalArgsUid > 0 && extenalArgsPid > 0
                                    && !StringUtils.contains(extenalArgsPackage, "com.google.android.webview", false)) {
                                FreezeLogAction extenalArgsKillTask = new FreezeLogAction();
                                extenalArgsKillTask.uid = extenalArgsUid;
                                extenalArgsKillTask.pid = extenalArgsPid;
                                extenalArgsKillTask.reason = extenalArgsReason;
                                extenalArgsKillTask.processName = extenalArgsPackage;
                                VarHandle.storeStoreFence();
                                AppUtilKt.postLogTask(extenalArgsKillTask);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // checkAppStatusForFreeze：白名单、输入法、无障碍应用不冻结
                ShortCircuitCall processor = (ShortCircuitCall) input;
                if (AurogonHelper.serviceReady) {
                    // Label 6. args[0] must expose mPackageName, and checkProtection is called
                    // with uid 0 and that name. White-listed apps are cut short after stats, and
                    // the default IME and accessibility apps are cut short without stats. Any
                    // other outcome lets the status check run.
                    Object exhibitMap = ArgsHelper.getOrNull(0, processor.args);
                    if (exhibitMap != null) {
                        String exhibitArg;
                        try {
                            Object exhibit1 = ReflectHelper.getField(exhibitMap, "mPackageName");
                            exhibitArg = exhibit1 instanceof String ? (String) exhibit1 : null;
                        } catch (Throwable ignored) {
                            exhibitArg = null;
                        }
                        if (exhibitArg != null) {
                            ConfigSnapshot isContent = SettingsCache.defaultConfig;
                            ProtectReason exhibitContent1 = FreezeGuard.checkProtection(0, exhibitArg, isContent, false);
                            if (exhibitContent1 == ProtectReason.WHITE_LIST) {
                                if (isContent.freezeStats) {
                                    // For stats, the uid is read from an mUid field, or else from
                                    // a uid field; it is -1 on a failed read or when neither field
                                    // exists. A value below 10000 is replaced by the uid
                                    // remembered for the package name, so a protect record is
                                    // written only for an app uid.
                                    Object fallbackUid = -1;
                                    Class isImageClass = exhibitMap.getClass();
                                    int isContentClass;
                                    if (CloudConfigs.hasField(isImageClass, "mUid")) {
                                        Object exhibitBoolean;
                                        try {
                                            exhibitBoolean = ReflectHelper.getIntField(exhibitMap, "mUid");
                                        } catch (Throwable e) {
                                            exhibitBoolean = ComposeHelpersKt.wrapError(e);
                                        }
                                        isContentClass = ((Number) (!(exhibitBoolean instanceof FailureResult)
                                                ? exhibitBoolean : fallbackUid)).intValue();
                                    } else if (CloudConfigs.hasField(isImageClass, "uid")) {
                                        Object exhibitBoolean;
                                        try {
                                            exhibitBoolean = ReflectHelper.getIntField(exhibitMap, "uid");
                                        } catch (Throwable e) {
                                            exhibitBoolean = ComposeHelpersKt.wrapError(e);
                                        }
                                        isContentClass = ((Number) (!(exhibitBoolean instanceof FailureResult)
                                                ? exhibitBoolean : fallbackUid)).intValue();
                                    } else {
                                        isContentClass = -1;
                                    }

                                    // uid 无效时从统计数据按包名查找
                                    if (isContentClass < 10000) {
                                        UsageTracker exhibitBooleanStore = FreezeStats2.statsStore;
                                        Integer exhibitBooleanUids = (Integer) exhibitBooleanStore.nameUids.get(exhibitArg);
                                        isContentClass = exhibitBooleanUids != null ? exhibitBooleanUids.intValue() : -1;
                                    }
                                    if (isContentClass >= 10000) {
                                        FreezeStats2.recordProtect(isContentClass, "checkAppStatusForFreeze", exhibitArg);
                                    }
                                }
                                processor.applyShortCircuit();
                            } else if (exhibitContent1 == ProtectReason.DEFAULT_IME
                                    || exhibitContent1 == ProtectReason.ACCESSIBILITY_SERVICE) {
                                processor.applyShortCircuit();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // freezeUids：跳过受保护应用
                ShortCircuitCall processor = (ShortCircuitCall) input;
                // Label 7, freezeUids, works like label 3 but on uids. The reason is args[3], or
                // "unknown", and packages are looked up only for uids of 10000 and up. Each
                // protected occurrence is recorded, so a uid listed twice is recorded twice.
                if (AurogonHelper.serviceReady) {
                    Object freezeTime = ArgsHelper.getOrNull(0, processor.args);
                    int[] freezeUids = freezeTime instanceof int[] ? (int[]) freezeTime : null;
                    if (freezeUids != null && freezeUids.length != 0) {
                        ConfigSnapshot isStat = SettingsCache.defaultConfig;
                        Object freezeObj = ArgsHelper.getOrNull(3, processor.args);
                        String freezeStr = freezeObj instanceof String ? (String) freezeObj : null;
                        if (freezeStr == null) {
                            freezeStr = "unknown";
                        }

                        ArrayList isProtUids = new ArrayList<>(freezeUids.length);
                        boolean isProtect = false;
                        for (int isUid : freezeUids) {
                            String isPkgName = isUid >= 10000 ? AurogonHelper.getPackageNameForUid(isUid) : null;
                            ProtectReason isProtType = FreezeGuard.checkProtection(isUid, isPkgName, isStat, true);
                            if (isProtType != ProtectReason.NONE) {
                                if (isStat.freezeStats && isUid >= 10000
                                        && isProtType != ProtectReason.DEFAULT_IME
                                        && isProtType != ProtectReason.ACCESSIBILITY_SERVICE) {
                                    FreezeStats2.recordProtect(isUid, freezeStr, isPkgName);
                                }
                                AppUtilKt.logInfo("freezeUids 跳过受保护应用[" + isProtType + "]: " + isPkgName
                                        + " uid=" + isUid + " reason=" + freezeStr);
                                isProtect = true;
                            } else {
                                isProtUids.add(Integer.valueOf(isUid));
                            }
                        }

                        // If every uid was protected, the call is cut short; otherwise args[0]
                        // becomes the unprotected uids in their original order. With none
                        // protected, the call is left as it was.
                        if (isProtect) {
                            if (isProtUids.isEmpty()) {
                                processor.applyShortCircuit();
                            } else {
                                processor.args[0] = CollectionUtils.toIntArray(isProtUids);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // freezeUids 完成后记录统计与日志
                ShortCircuitCall processor = (ShortCircuitCall) input;
                // Label 8 runs after freezeUids. isInitAudit equals isLog, so auditing follows the
                // log setting alone, while stats need the service to be ready and freezeStats to
                // be on.
                ConfigSnapshot isInit = SettingsCache.defaultConfig;
                boolean isInitAudit = isInit.isLog || isInit.isLog;
                boolean isInitStats = AurogonHelper.serviceReady && isInit.freezeStats;

                if (isInitAudit || isInitStats) {
                    Object isInitAuditObj = ArgsHelper.getOrNull(0, processor.args);
                    int[] isInitAt = isInitAuditObj instanceof int[] ? (int[]) isInitAuditObj : null;
                    // A missing uid array is replaced by an empty one so the stats and log code
                    // below have an array to work with.
                    if (isInitAt == null) {
                        isInitAt = new int[0];
                    }
                    Object isInitAtContext = ArgsHelper.getOrNull(3, processor.args);
                    String isInitAtContextValue = isInitAtContext instanceof String ? (String) isInitAtContext : null;
                    String isInitAtCamp = isInitAtContextValue == null ? "unknown" : isInitAtContextValue;

                    if (isInitStats) {
                        List isInitAtItemObj = FreezeGuard.resolveFrozenUids(processor.result, processor.member, isInitAt);
                        if (!isInitAtItemObj.isEmpty()) {
                            UsageTracker isInitAtItemObjStore = FreezeStats2.statsStore;
                            if (!isInitAtItemObj.isEmpty() && (Boolean) isInitAtItemObjStore.enabled.invoke()) {
                                long isInitCount = ((Number) isInitAtItemObjStore.clock.invoke()).longValue();
                                ReentrantLock initReentrantLock = isInitAtItemObjStore.lock;
                                initReentrantLock.lock();
                                try {
                                    // Under the tracker lock, each tracked uid is recorded at most
                                    // once, and only when freezeTimes does not already contain it.
                                    // The inner loop looks for the uid earlier in the list, and
                                    // lastRecorded cuts short an immediate repeat. For [10100,
                                    // 10200, 10100], the third entry is skipped because index 0
                                    // matches.
                                    DayStats initDayStats = isInitAtItemObjStore.getOrCreateDay(isInitCount);
                                    int size = isInitAtItemObj.size();
                                    int lastRecorded = Integer.MIN_VALUE;
                                    for (int index = 0; index < size; index++) {
                                        int uid = ((Number) isInitAtItemObj.get(index)).intValue();
                                        if (UsageTracker.isTrackedUid(uid) && uid != lastRecorded) {
                                            // 只记录首次出现且尚未在冻结中的 uid
                                            int previous = 0;
                                            while (true) {
                                                if (previous >= index) {
                                                    if (!isInitAtItemObjStore.freezeTimes.containsKey(uid)) {
                                                        isInitAtItemObjStore.recordFreeze(initDayStats, uid, isInitAtCamp, isInitCount);
                                                        lastRecorded = uid;
                                                    }
                                                    break;
                                                }
                                                if (((Number) isInitAtItemObj.get(previous)).intValue() == uid) {
                                                    break;
                                                }
                                                previous++;
                                            }
                                        }
                                    }
                                } finally {
                                    initReentrantLock.unlock();
                                }
                            }
                        }
                    }

                    if (isInitAudit) {
                        Object isInitAuditValue = ArgsHelper.getOrNull(1, processor.args);
                        Long timeValue = isInitAuditValue instanceof Long ? (Long) isInitAuditValue : null;
                        long isInitAuditValueItem = timeValue != null ? timeValue.longValue() : 0L;

                        Object isInitAuditValueField = ArgsHelper.getOrNull(2, processor.args);
                        Integer param3Value = isInitAuditValueField instanceof Integer ? (Integer) isInitAuditValueField : null;
                        int isInitAuditValueFieldItem = param3Value != null ? param3Value.intValue() : 0;

                        Object isInitAuditValueDex = ArgsHelper.getOrNull(4, processor.args);
                        Boolean flagValue = isInitAuditValueDex instanceof Boolean ? (Boolean) isInitAuditValueDex : null;
                        boolean isInitAuditValueDexItem = flagValue != null ? flagValue.booleanValue() : false;

                        // 优先使用结果中的 uid 列表，否则使用入参
                        Object isInitAuditValueDexResult = processor.result;
                        Collection classDefs = isInitAuditValueDexResult instanceof Collection
                                ? (Collection) isInitAuditValueDexResult : null;
                        // Only the Integer elements of a non-empty result collection are kept;
                        // otherwise the input array is converted to a list.
                        List packageLength;
                        if (classDefs != null && !classDefs.isEmpty()) {
                            ArrayList packageLengthInit = new ArrayList<>();
                            packageLength = packageLengthInit;
                            for (Object fieldsInit : (Iterable) classDefs) {
                                Integer fieldsInts = fieldsInit instanceof Integer ? (Integer) fieldsInit : null;
                                if (fieldsInts != null) {
                                    packageLengthInit.add(fieldsInts);
                                }
                            }
                        } else {
                            packageLength = ArgsHelper.toList(isInitAt);
                        }

                        // The uids are joined with commas, each mapped through a label-19 instance
                        // to its display label.
                        String version = CollectionUtils.joinToString(packageLength, ",", null, null, new AppRestrictTask(19), 30);

                        if (isInit.isLog) {
                            StringBuilder item = new StringBuilder();
                            item.append("++系统[冻结Uids]:[");
                            item.append(isInitAtCamp);
                            item.append("],包列表=[");
                            item.append(version);
                            item.append("],time=");
                            item.append(isInitAuditValueItem);
                            item.append(",值=");
                            item.append(isInitAuditValueDexItem);
                            item.append(",param3=");
                            item.append(isInitAuditValueFieldItem);
                            AppUtilKt.logWarn(item.toString());

                            // The current frozen uids are logged as labels in a LinkedHashSet, so
                            // uids sharing a label appear once, in first-seen order. With no
                            // frozen uids, the shared empty set is logged.
                            int[] itemInit = AurogonHelper.getFrozenUids();
                            Object itemInitList;
                            if (itemInit.length == 0) {
                                itemInitList = EmptyValues.EMPTY_SET;
                            } else {
                                AbstractCollection itemInitListCopy = new LinkedHashSet<>();
                                for (int itemInitCopy : itemInit) {
                                    itemInitListCopy.add(AurogonHelper.getUidLabel(itemInitCopy));
                                }
                                itemInitList = itemInitListCopy;
                            }
                            AppUtilKt.logWarn("冻结列表" + itemInitList);
                        }

                        if (isInit.isLog) {
                            AppUtilKt.logWarn("++冻结日志:冻结,因[" + isInitAtCamp + "],[" + version + "]");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9:
                return invokeKeySetSeal1(input);
            case 10: {
                // 分身应用（999 用户）的亮屏状态查询
                ShortCircuitCall processor = (ShortCircuitCall) input;
                Object uidArg = ArgsHelper.getOrNull(0, processor.args);
                Integer uidBoxed = uidArg instanceof Integer ? (Integer) uidArg : null;
                if (uidBoxed != null) {
                    int uid = uidBoxed;
                    int appId = -1;
                    boolean dualUid = false;
                    if ((uid >= 0 ? uid / 100000 : -1) == 999) {
                        if (uid >= 0) {
                            appId = uid % 100000;
                        }
                        if (10000 <= appId && appId < 20000) {
                            dualUid = true;
                        }
                    }
                    if (dualUid) {
                        if (!SettingsCache.defaultConfig.freezeDualApp) {
                            processor.setResult(Boolean.FALSE);
                        } else {
                            Object service = processor.target;
                            if (service != null) {
                                Class serviceClass = service.getClass();
                                Object screenState = null;
                                if (CloudConfigs.hasField(serviceClass, "mScreenOnOff")) {
                                    Object value;
                                    try {
                                        value = !ReflectHelper.findField(serviceClass, "mScreenOnOff").getBoolean(service);
                                    } catch (Throwable e) {
                                        value = ComposeHelpersKt.wrapError(e);
                                    }
                                    if (!(value instanceof FailureResult)) {
                                        screenState = value;
                                    }
                                    screenState = (Boolean) screenState;
                                } else if (CloudConfigs.hasField(serviceClass, "mScreenOn")) {
                                    Object value;
                                    try {
                                        value = !ReflectHelper.findField(serviceClass, "mScreenOn").getBoolean(service);
                                    } catch (Throwable e) {
                                        value = ComposeHelpersKt.wrapError(e);
                                    }
                                    if (!(value instanceof FailureResult)) {
                                        screenState = value;
                                    }
                                    screenState = (Boolean) screenState;
                                }
                                if (screenState != null) {
                                    processor.setResult(screenState);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // 分身应用（999 用户）的服务执行通知
                ShortCircuitCall processor = (ShortCircuitCall) input;
                Object uidArg = ArgsHelper.getOrNull(0, processor.args);
                Integer uidBoxed = uidArg instanceof Integer ? (Integer) uidArg : null;
                if (uidBoxed != null) {
                    int uid = uidBoxed;
                    int appId = -1;
                    boolean dualUid = true;
                    if ((uid >= 0 ? uid / 100000 : -1) == 999) {
                        if (uid >= 0) {
                            appId = uid % 100000;
                        }
                        if (10000 > appId || appId >= 20000) {
                            dualUid = false;
                        }
                    } else {
                        dualUid = false;
                    }
                    if (dualUid && SettingsCache.defaultConfig.freezeDualApp) {
                        Object service = processor.target;
                        if (service != null) {
                            try {
                                Object serviceListField = ReflectHelper.getField(service, "mExcuteServiceList");
                                List serviceList = TypeIntrinsics.isMutableList(serviceListField) ? (List) serviceListField : null;
                                if (serviceList != null) {
                                    // Under the list's monitor, the uid is added to
                                    // mExcuteServiceList only if it is absent and the app is not
                                    // running in the foreground. A failed or non-Boolean
                                    // isAppRunningInFg answer counts as not in the foreground.
                                    synchronized (serviceList) {
                                        Object fgResult;
                                        try {
                                            Object running = ReflectHelper.callMethod(service, "isAppRunningInFg", uidBoxed);
                                            fgResult = running instanceof Boolean ? (Boolean) running : null;
                                        } catch (Throwable e) {
                                            fgResult = ComposeHelpersKt.wrapError(e);
                                        }
                                        Boolean inForeground = (Boolean) (fgResult instanceof FailureResult ? null : fgResult);
                                        boolean runningInFg = inForeground != null ? inForeground.booleanValue() : false;
                                        if (!serviceList.contains(uidBoxed) && !runningInFg) {
                                            serviceList.add(uidBoxed);
                                        }
                                    }
                                }
                                // A DelayedTask holding the service and the uid is then posted to
                                // the service's own mHandler, so it runs on that handler's thread;
                                // a missing handler just skips this step. Any reflective failure
                                // is logged, and the call still gets a null result whenever a
                                // target exists.
                                Object handlerField = ReflectHelper.getField(service, "mHandler");
                                Handler handler = handlerField instanceof Handler ? (Handler) handlerField : null;
                                if (handler != null) {
                                    DelayedTask handlerTask = new DelayedTask(2);
                                    handlerTask.target = service;
                                    handlerTask.uid = uid;
                                    VarHandle.storeStoreFence();
                                    handler.post(handlerTask);
                                }
                            } catch (Throwable e) {
                                AppUtilKt.logError("handleNotifyExecuteServiceForDualUid failed(" + uid + ")", e);
                            }
                            processor.setResult(null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12:
                return invokeKeySetSeal(input);
            case 13:
                return handleFahCheck(input);
            case 14:
                return handleThawResult(input);
            case 15:
                return handleAsyncThaw(input);
            case 16:
                return handleServiceInit(input);
            case 17:
                return handleProcessServiceInit(input);
            case 18:
                return handleFreezeResultLog(input);
            case 19:
                return uidLabel(input);
            case 20:
                return packageNameOf(input);
            case 21:
                return handleServiceAttach(input);
            case 22:
                return handleThawUids(input);
            case 23:
                return handleWakeLock(input);
            case 24:
                return handleDualUidQuery(input);
            case 25:
                return handleThawUid(input);
            case 26:
                return formatPair(input);
            case 27:
                return formatCounterEntry(input);
            case 28:
                return formatNamedEntry(input);
            default: {
                // Any label not listed above formats a Map.Entry keyed by SourceType as the
                // constant's name, "=", and the value.
                Map.Entry entry = (Map.Entry) input;
                return ((SourceType) entry.getKey()).name() + "=" + entry.getValue();
            }
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the throwable is thrown as itself. The
        // RuntimeException return type lets callers write throw rethrow(...) so that the compiler
        // treats the path as ended.
        throw (T) thrown;
    }
}
