/*
 * Loads data off the UI thread as a two-argument coroutine body whose behaviour depends on
 * caseIndex. Case 0 launches two child coroutines in the given scope. Case 1 builds the app list
 * shown in MainActivity. It merges apps from three sources: installed applications, dual apps
 * returned by the system binder, and dual-app entries from the running process list. Each entry is
 * tagged with the user's setting sets, the no-restrict system setting and the cloud sets, then the
 * list is sorted and wrapped in an AppListResult. apply creates a fresh copy through create and
 * runs its invokeSuspend.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;

import io.github.obsara.millet.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function0;

public final class AppListLoader extends SuspendLambdaBase implements FreezeCallback {
    /**
     * The four argument fields change type with caseIndex. In case 0 they hold a ViewRequester, a
     * NodeCoordinator, a Function0 and an AnimationSource. In case 1 they hold a MainActivity, a
     * MutableState of RuntimeStatus, a MutableState of Boolean and a MutableState of the
     * AppProcessInfo list. create casts them back to these types.
     */
    public final Object source;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Selects the branch in apply, create and invokeSuspend. 0 selects the launcher case, and any
     * other value selects the app-list case.
     */
    public final int caseIndex;

    public AppListLoader(
            Object source,
            Object secondArg,
            Object thirdArg,
            Object fourthArg,
            final Continuation completion,
            int caseIndex
    ) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.source = source;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Builds one AppItem and never throws for a missing package, because both package-manager
     * calls have their errors wrapped. Every boolean flag is a membership test of packageName in
     * one set. The cloud flags come from the doze, frozen and launch sets in that order.
     */
    public static final AppItem buildAppEntry(
            LinkedHashSet whiteSet,
            LinkedHashSet messageSet,
            LinkedHashSet forceFreezeSet,
            LinkedHashSet blockThawSet,
            LinkedHashSet forbidSyncBinderSet,
            LinkedHashSet notFreezeWhenHasFgsSet,
            HashSet noRestrictSet,
            CloudSets cloudSets,
            PackageManager packageManager,
            String packageName,
            int uid,
            ApplicationInfo info,
            boolean isSystem
    ) {
        String label;
        if (info != null) {
            Object loadedLabel;
            try {
                loadedLabel = packageManager.getApplicationLabel(info).toString();
            } catch (Throwable throwable) {
                loadedLabel = ComposeHelpersKt.wrapError(throwable);
            }
            // A failed label lookup, a null info or a null label all fall back to the package
            // name. For example, an unlabelled package shows its package name as the label.
            label = (String) (loadedLabel instanceof FailureResult ? null : loadedLabel);
            if (label == null) {
                label = packageName;
            }
        } else {
            label = packageName;
        }
        Object packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Throwable throwable) {
            packageInfo = ComposeHelpersKt.wrapError(throwable);
        }
        // If getPackageInfo fails, for example because a clone is not visible to this user, the
        // entry gets versionCode 0 and an empty versionName instead of failing.
        PackageInfo resolvedInfo = (PackageInfo) (packageInfo instanceof FailureResult ? null : packageInfo);
        long versionCode = resolvedInfo != null ? resolvedInfo.getLongVersionCode() : 0L;
        String versionName = resolvedInfo != null ? resolvedInfo.versionName : null;
        return new AppItem(label, packageName, uid, versionName == null ? "" : versionName, versionCode, isSystem, info,
                whiteSet.contains(packageName), messageSet.contains(packageName), forceFreezeSet.contains(packageName),
                blockThawSet.contains(packageName), forbidSyncBinderSet.contains(packageName),
                notFreezeWhenHasFgsSet.contains(packageName), noRestrictSet.contains(packageName),
                cloudSets.doze.contains(packageName), cloudSets.frozen.contains(packageName),
                cloudSets.launch.contains(packageName));
    }

    /**
     * Both cases do the same thing: bind a new copy to the scope, then start it with Unit. A
     * single instance can therefore be reused, because each run gets its own copy.
     */
    @Override
    public final Object apply(final Object scope, final Object completion) {
        final int caseIndex = this.caseIndex;
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scopeValue = (CoroutineScope) scope;
        final Continuation completionValue = (Continuation) completion;
        switch (caseIndex) {
            case 0:
                return ((AppListLoader) create(completionValue, scopeValue)).invokeSuspend(unit);
            default:
                return ((AppListLoader) create(completionValue, scopeValue)).invokeSuspend(unit);
        }
    }

    /**
     * Rebuilds the loader with the same arguments and the same caseIndex, and casts each argument
     * to the type that case expects. A wrong argument type would fail here with a
     * ClassCastException.
     */
    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        final int caseIndex = this.caseIndex;
        final Object fourthArg = this.fourthArg;
        final Object thirdArg = this.thirdArg;
        final Object secondArg = this.secondArg;
        final Object source = this.source;
        switch (caseIndex) {
            case 0:
            {
                final AppListLoader copy = new AppListLoader(
                        (ViewRequester) source,
                        (NodeCoordinator) secondArg,
                        (Function0) thirdArg,
                        (AnimationSource) fourthArg,
                        completion,
                        0
                );
                // The scope is stored on the copy because invokeSuspend reads it from this field,
                // not from a parameter.
                copy.scope = value;
                return copy;
            }
            default:
            {
                final AppListLoader copy = new AppListLoader(
                        (MainActivity) source,
                        (MutableState) secondArg,
                        (MutableState) thirdArg,
                        (MutableState) fourthArg,
                        completion,
                        1
                );
                copy.scope = value;
                return copy;
            }
        }
    }

    /**
     * Holds the CoroutineScope given to create, and invokeSuspend uses it.
     */
    public Object scope;

    /**
     * Case 0 returns the second launched job. Case 1 returns an AppListResult with the sorted
     * entries, whether any cloud set is non-empty, and whether the binder dual-app query produced
     * a list.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        final int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
            {
                final CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfError(result);
                final CoroutineScope scope = (CoroutineScope) this.scope;
                final ViewRequester source = (ViewRequester) this.source;
                // The two launches do not wait on each other. The first task gets the coordinator
                // and the function, and the second gets the animation source.
                CoroutineBuilders.launch(scope, null, new SuspendTask(source, (NodeCoordinator) this.secondArg, (Function0) this.thirdArg, null, 5), 3);
                return CoroutineBuilders.launch(scope, null, new CoroutineStateMachine(source, (AnimationSource) this.fourthArg, null, 5), 3);
            }
            default:
            {
                // EmptyList has two uses here. It is the fallback when getInstalledApplications
                // fails. It is also the value kept when the binder answers with an empty string,
                // which makes hasDualApps true with no extra entries.
                List dualApps = EmptyList.INSTANCE;
                final CoroutineScope scope = (CoroutineScope) this.scope;
                final CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpersKt.throwIfError(result);
                final ConfigSnapshot config = SettingsCache.defaultConfig;
                final SharedPreferences preferences = SettingsCache.getSettingsPreferences((MainActivity) this.source);
                // Each missing preference yields a set from getStringSetSetting, and buildAppEntry
                // uses these sets only for contains checks.
                final LinkedHashSet whiteSet = SettingsCache.getStringSetSetting(preferences, "whiteAppSet");
                final LinkedHashSet messageSet = SettingsCache.getStringSetSetting(preferences, "messageAppSet");
                final LinkedHashSet forceFreezeSet = SettingsCache.getStringSetSetting(preferences, "forceFreezeSet");
                final LinkedHashSet blockThawSet = SettingsCache.getStringSetSetting(preferences, "blockThawSet");
                final LinkedHashSet forbidSyncBinderSet = SettingsCache.getStringSetSetting(preferences, "forbidSyncBinderSet");
                final LinkedHashSet notFreezeWhenHasFgsSet = SettingsCache.getStringSetSetting(preferences, "notFreezeWhenHasFgsSet");
                final PackageManager packageManager = ((MainActivity) this.source).getPackageManager();
                final CloudSets recordSources = ((RuntimeStatus) ((MutableState) this.secondArg).getValue()).cloud;
                CloudSets cloudSets;
                // Cloud sets already in the runtime status win when any of their three sets is
                // non-empty, and they are copied into a new CloudSets. If all three are empty,
                // they count as absent.
                if (recordSources != null && (!recordSources.doze.isEmpty() || !recordSources.frozen.isEmpty() || !recordSources.launch.isEmpty())) {
                    cloudSets = new CloudSets(recordSources.doze, recordSources.frozen, recordSources.launch);
                } else if ((Boolean) ((MutableState) this.thirdArg).getValue() && !((RuntimeStatus) ((MutableState) this.secondArg).getValue()).powerKeeperConnected) {
                    final List cloudEntries = CloudConfig.entries;
                    final MainActivity context = (MainActivity) this.source;
                    // Without root the load is skipped each time and logged, and no failure is
                    // counted, so the retry timer is not advanced.
                    if (!BugReportGenerator.rootGranted) {
                        AppUtilKt.logDebug("\u4e91\u7aef\u914d\u7f6e\u5e93\u8df3\u8fc7: Root \u672a\u6388\u6743");
                        cloudSets = new CloudSets();
                    } else if (System.currentTimeMillis() < CloudConfig.nextRetryTime) {
                        cloudSets = new CloudSets();
                    } else {
                        Object fetchedCloud;
                        try {
                            fetchedCloud = CloudConfig.load(context);
                        } catch (Throwable throwable) {
                            fetchedCloud = ComposeHelpersKt.wrapError(throwable);
                        }
                        // A thrown load error is logged with its class and message, then treated
                        // the same way as a null result.
                        final Throwable fetchError = ResultHelper.exceptionOrNull(fetchedCloud);
                        if (fetchError != null) {
                            AppUtilKt.logWarn("\u4e91\u7aef\u914d\u7f6e\u5e93\u8bfb\u53d6\u5f02\u5e38: "
                                    + fetchError.getClass().getSimpleName() + ": " + fetchError.getMessage());
                            fetchedCloud = null;
                        }
                        cloudSets = (CloudSets) fetchedCloud;
                        // A successful load clears both the failure count and the retry time, so
                        // the next failure starts counting from 1.
                        if (cloudSets != null) {
                            CloudConfig.failureCount = 0;
                            CloudConfig.nextRetryTime = 0L;
                            int dozeCount = cloudSets.doze.size();
                            int frozenCount = cloudSets.frozen.size();
                            int launchCount = cloudSets.launch.size();
                            AppUtilKt.logInfoAlways(LogFormat.builderOf("\u4e91\u7aef\u914d\u7f6e\u5e93: doze=", dozeCount, " frozen=", frozenCount, " launch=")
                                    .append(launchCount).toString());
                        } else {
                            CloudConfig.failureCount++;
                            // back off for 30 seconds after a failed read
                            CloudConfig.nextRetryTime = System.currentTimeMillis() + 30000L;
                            AppUtilKt.logWarn("\u4e91\u7aef\u914d\u7f6e\u5e93\u8bfb\u53d6\u5931\u8d25\uff08\u7b2c " + CloudConfig.failureCount
                                    + " \u6b21\uff09\uff0c30s \u5185\u4e0d\u518d\u5c1d\u8bd5");
                            cloudSets = new CloudSets();
                        }
                    }
                } else {
                    cloudSets = new CloudSets();
                }
                Object installedApplications;
                try {
                    installedApplications = packageManager.getInstalledApplications(0);
                } catch (Throwable throwable) {
                    installedApplications = ComposeHelpersKt.wrapError(throwable);
                }
                // A failed query for installed apps gives an empty list, not an exception, so the
                // app list can still hold binder and process-list dual apps.
                final List installedApps = (List) (installedApplications instanceof FailureResult ? dualApps : installedApplications);
                final Context settingsContext = (MainActivity) this.source;
                Object settingNoRestrict;
                try {
                    settingNoRestrict = Settings.System.getString(settingsContext.getContentResolver(), "MILLET_NO_RESTRICT_APP");
                } catch (Throwable throwable) {
                    settingNoRestrict = ComposeHelpersKt.wrapError(throwable);
                }
                // The value is split on commas, each part is trimmed, and empty parts are dropped.
                // For example, " a, ,b" becomes {"a", "b"}. A missing setting or a failed read
                // gives an empty set.
                final String settingValue = (String) (settingNoRestrict instanceof FailureResult ? null : settingNoRestrict);
                HashSet noRestrictSet;
                if (settingValue != null) {
                    Iterable parts = StringUtils.split(settingValue, new char[]{','});
                    ArrayList trimmedParts = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        trimmedParts.add(StringUtils.trim(part).toString());
                    }
                    ArrayList nonEmptyParts = new ArrayList<>();
                    int size = trimmedParts.size();
                    int index = 0;
                    while (index < size) {
                        Object part = trimmedParts.get(index);
                        index++;
                        if (((String) part).length() > 0) {
                            nonEmptyParts.add(part);
                        }
                    }
                    // The set is sized from the list of non-empty parts, with 12 passed as the
                    // fallback size.
                    noRestrictSet = new HashSet<>(SetUtils.capacityOf(CollectionUtils.sizeOrDefault(nonEmptyParts, 12)));
                    CollectionUtils.addAllTo(nonEmptyParts, noRestrictSet);
                } else {
                    noRestrictSet = new HashSet<>();
                }
                // The three collections are presized to the installed count. Later sources can
                // still add entries beyond that size.
                ArrayList appEntries = new ArrayList<>(installedApps.size());
                HashMap infoByPackage = new HashMap<>(installedApps.size());
                HashSet seenKeys = new HashSet<>(installedApps.size());
                for (ApplicationInfo info : (List<ApplicationInfo>) installedApps) {
                    String packageName = info.packageName;
                    if (packageName != null) {
                        // If a package name appears twice, the last ApplicationInfo wins. This map
                        // later gives dual-app entries an ApplicationInfo when they have none of
                        // their own.
                        infoByPackage.put(packageName, info);
                        // The key combines package name and uid, so a cloned app under another uid
                        // gets its own entry. A repeated pair is skipped here and in both later
                        // sources.
                        if (seenKeys.add(packageName + ":" + info.uid)) {
                            // flag 1 is ApplicationInfo.FLAG_SYSTEM
                            boolean isSystem = (info.flags & 1) != 0;
                            appEntries.add(buildAppEntry(whiteSet, messageSet, forceFreezeSet, blockThawSet, forbidSyncBinderSet,
                                    notFreezeWhenHasFgsSet, noRestrictSet, cloudSets, packageManager, packageName, info.uid, info, isSystem));
                        }
                    }
                }
                final SystemBinderManager client = SystemBinderManager.INSTANCE;
                final IBinder binder = SystemBinderManager.systemBinder;
                // The result is null when there is no binder, the transaction returns false, the
                // reply string is null, or any step throws. Each of these cases makes hasDualApps
                // false.
                if (binder != null) {
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("io.github.obsara.millet.SystemInterface");
                        // transaction 19 returns the dual (cloned) apps, or an empty string when there are none
                        if (!binder.transact(19, data, reply, 0)) {
                            dualApps = null;
                        } else {
                            reply.readException();
                            final String response = reply.readString();
                            if (response == null) {
                                dualApps = null;
                            } else if (response.length() != 0) {
                                Sequence lines = StringUtils.lineSequence(response);
                                BinderCallbackFactory mapper = new BinderCallbackFactory(11);
                                MappedSequence mapped = new MappedSequence(lines, mapper);
                                EntryPredicate predicate = new EntryPredicate(3);
                                dualApps = SequenceUtils.toList(new FilteredSequence(mapped, false, predicate));
                            }
                        }
                    } catch (Throwable throwable) {
                        AppUtilKt.logError("queryDualApps failed", throwable);
                        dualApps = null;
                    } finally {
                        // The parcels are recycled in finally, so they go back to the pool even
                        // when readException or transact throws.
                        reply.recycle();
                        data.recycle();
                    }
                } else {
                    dualApps = null;
                }
                // This is true even when the list is empty, so it shows that the query succeeded,
                // not that any clones exist.
                final boolean hasDualApps = dualApps != null;
                if (dualApps != null) {
                    for (DualAppEntry dualApp : (List<DualAppEntry>) dualApps) {
                        if (seenKeys.add(dualApp.packageName + ":" + dualApp.uid)) {
                            // The ApplicationInfo is taken from the installed list first, and only
                            // if it is missing is the package manager asked directly. A failure
                            // there leaves info null, and buildAppEntry then uses the package name
                            // as the label.
                            ApplicationInfo info = (ApplicationInfo) infoByPackage.get(dualApp.packageName);
                            if (info == null) {
                                Object applicationInfo;
                                try {
                                    applicationInfo = packageManager.getApplicationInfo(dualApp.packageName, 0);
                                } catch (Throwable throwable) {
                                    applicationInfo = ComposeHelpersKt.wrapError(throwable);
                                }
                                if (applicationInfo instanceof FailureResult) {
                                    applicationInfo = null;
                                }
                                info = (ApplicationInfo) applicationInfo;
                            }
                            boolean isSystem;
                            // The entry is system if either the binder's own flags or the
                            // ApplicationInfo flags have bit 1 set.
                            if ((dualApp.flags & 1) == 0 && ((info != null ? info.flags : 0) & 1) == 0) {
                                isSystem = false;
                            } else {
                                isSystem = true;
                            }
                            appEntries.add(buildAppEntry(whiteSet, messageSet, forceFreezeSet, blockThawSet, forbidSyncBinderSet,
                                    notFreezeWhenHasFgsSet, noRestrictSet, cloudSets, packageManager, dualApp.packageName, dualApp.uid,
                                    info, isSystem));
                        }
                    }
                }
                // The last source is running processes marked as dual apps. They add only package
                // and uid pairs that neither earlier source produced, and they fall back to the
                // process's own ApplicationInfo.
                for (AppProcessInfo item : (List<AppProcessInfo>) ((MutableState) this.fourthArg).getValue()) {
                    if (item.dualApp && seenKeys.add(item.packageName + ":" + item.uid)) {
                        ApplicationInfo info = (ApplicationInfo) infoByPackage.get(item.packageName);
                        if (info == null) {
                            info = item.applicationInfo;
                        }
                        // An item whose info is null (not installed for this user) counts as not system.
                        boolean isSystem = info != null && (info.flags & 1) != 0;
                        appEntries.add(buildAppEntry(whiteSet, messageSet, forceFreezeSet, blockThawSet, forbidSyncBinderSet,
                                notFreezeWhenHasFgsSet, noRestrictSet, cloudSets, packageManager, item.packageName, item.uid, info,
                                isSystem));
                    }
                }
                // The comparator nests four levels: chain 6 wraps 5, which wraps 4, which wraps
                // the builder. Each base is assigned before the next level wraps it, and the store
                // fence orders that write before the later stores.
                final ComparatorBuilder comparatorBuilder = new ComparatorBuilder(13);
                final ComparatorChain comparatorChain = new ComparatorChain(4);
                comparatorChain.base = comparatorBuilder;
                VarHandle.storeStoreFence();
                final ComparatorChain comparatorChain2 = new ComparatorChain(5);
                comparatorChain2.base = comparatorChain;
                VarHandle.storeStoreFence();
                final ComparatorChain comparatorChain3 = new ComparatorChain(6);
                comparatorChain3.base = comparatorChain2;
                VarHandle.storeStoreFence();
                ListUtils.sort(appEntries, comparatorChain3);
                // The second flag is true when any of the three cloud sets is non-empty, whichever
                // branch supplied them.
                return new AppListResult(appEntries, !(cloudSets.doze.isEmpty() && cloudSets.frozen.isEmpty() && cloudSets.launch.isEmpty()), hasDualApps);
            }
        }
    }
}
