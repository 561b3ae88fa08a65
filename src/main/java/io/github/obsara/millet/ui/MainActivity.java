/*
 * Sets up the app's main screen and the support objects it needs. The constructor wires the
 * lifecycle tracker, context-available listeners, the saved-state store and its two controllers, a
 * fully-drawn executor, the activity-result registry, the listener lists and three lazily built
 * helpers. onCreate first calls the superclass, then enables edge-to-edge bars and tidies the
 * launcher-alias settings and icon preferences. It then reads the UI preferences into a
 * SettingsState of observable values, binds to a system service, and installs a compose view whose
 * content lambda holds that settings object and this activity. MainContent is the composable body:
 * it keeps navigation, pager, service-status and item-list state in composer slots, launches
 * effects keyed on pages and an activity flag, and hands everything to one scaffold.
 */
package io.github.obsara.millet.ui;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityContentLambda;
import unnamed.ActivityLazyLambda;
import unnamed.ActivityObserverLambda;
import unnamed.AppComposeView;
import unnamed.IntArrayUtil;
import unnamed.BackDispatcherOwner;
import unnamed.BackHandlers;
import unnamed.BackStackLambda;
import unnamed.BarStyle;
import unnamed.BarStyleDetector;
import unnamed.BaseActivity;
import unnamed.BlurModifiers;
import unnamed.CollectionUtils;
import unnamed.ColorLambda;
import unnamed.ThemeLocals;
import unnamed.ThemeColors;
import unnamed.ColorSpec;
import unnamed.ColorValue;
import unnamed.ComposableContent;
import unnamed.ComposableBlock;
import unnamed.ComposableLambdas;
import unnamed.ComposerState;
import unnamed.ComposerMarkers;
import unnamed.ContentInsets;
import unnamed.ContentLayout;
import unnamed.ContextHelper;
import unnamed.DisposeLambda;
import unnamed.EdgeToEdgeSupport;
import unnamed.CoroutineLambda;
import unnamed.Effects;
import kotlin.collections.EmptyList;
import unnamed.EnumEntryList;
import unnamed.FailureResult;
import unnamed.FullyDrawnExecutor;
import unnamed.InsetsHolder;
import unnamed.InsetsPadding;
import unnamed.InsetsRegistry;
import unnamed.LayoutModifier;
import unnamed.LazyValue;
import unnamed.LifecycleEffectLambda;
import unnamed.LifecycleLocals;
import unnamed.LifecycleObserverLambda;
import unnamed.OwnerHandle;
import unnamed.EventQueue;
import unnamed.LoadLambda;
import unnamed.MainScaffoldContent;
import unnamed.MenuHelper;
import unnamed.ModifierHolder;
import unnamed.ModifierUtils;
import unnamed.MutableState;
import unnamed.NavBackStack;
import unnamed.NavConfig;
import unnamed.NavKey;
import unnamed.NoArgFunction;
import unnamed.ComposerMarkers;
import unnamed.OneArgFunction;
import unnamed.PageCountLambda;
import unnamed.PageNavigationLambda;
import unnamed.PageSyncCoroutine;
import unnamed.PagerNavigator;
import unnamed.PagerStateHolder;
import unnamed.PagerStateLambda;
import unnamed.PaletteStyle;
import unnamed.RefreshLambda;
import unnamed.RegistryAttachLambda;
import unnamed.ReloadCoroutine;
import unnamed.RestartScope;
import unnamed.ResultRegistry;
import unnamed.ResultRestoreListener;
import unnamed.ResultStateProvider;
import unnamed.SuspendTask;
import unnamed.RootNavKey;
import unnamed.ServiceBindListener;
import unnamed.RuntimeUtils;
import unnamed.SaveableUtils;
import unnamed.SavedStateController;
import unnamed.SavedStateHandles;
import unnamed.SavedStateStore;
import unnamed.Scaffolds;
import unnamed.Screen;
import unnamed.ScreenSyncCoroutine;
import unnamed.ServiceActionLambda;
import unnamed.RuntimeStatus;
import unnamed.MutableIntState;
import unnamed.SettingsCache;
import unnamed.SettingsState;
import unnamed.SizeModifiers;
import unnamed.SnapPosition;
import unnamed.SnapPositions;
import unnamed.StateInitLambda;
import unnamed.StateList;
import unnamed.StatusCoroutine;
import unnamed.SystemBinderManager;
import unnamed.TargetLambda;
import unnamed.SuspendFunction2;
import unnamed.TaskScope;
import unnamed.UiSettingLocals;
import kotlin.Unit;
import unnamed.ObservableState2;
import unnamed.ViewTreeLifecycle;

// Main activity hosting the Compose UI.
public final class MainActivity extends BaseActivity {

    /**
     * Assigned 0 in the static block instead of at its declaration, so it is not a compile-time
     * constant and callers read the field at run time rather than inlining the value.
     */
    public static final int MODE_DEFAULT;

    static {
        MODE_DEFAULT = 0;
    }

    /**
     * Builds the objects the activity needs before onCreate. The order matters: the three
     * lifecycle observers are added and the store is fully populated before performAttach runs.
     * Only after that attach is the activity-result provider registered and the restore listener
     * hooked up. The back dispatcher and view-model factory are wrapped in LazyValue, so neither
     * is built until first use.
     */
    public MainActivity() {
        // The three observers below are added to this same tracker, and it is also kept in
        // lifecycleTracker.
        EventQueue lifecycle = new EventQueue(this, true);
        lifecycleTracker = lifecycle;
        ContextHelper helper = new ContextHelper();
        // The chained assignment stores the copy-on-write set on the helper and also keeps it in a
        // local, so the restore listener can be added at the end of the constructor.
        CopyOnWriteArraySet availableListeners = helper.listeners = new CopyOnWriteArraySet<>();
        contextHelper = helper;
        MenuHelper menu = new MenuHelper(19, false);
        // A copy-on-write list: iterators work on a snapshot, so adding a provider while the list
        // is being walked does not throw ConcurrentModificationException.
        menu.providers = new CopyOnWriteArrayList<>();
        new HashMap<>();
        menuHelper = menu;
        // The attach action holds a reference to this activity; the store runs it when
        // performAttach is called below.
        RegistryAttachLambda attachAction = new RegistryAttachLambda(7);
        attachAction.owner = this;
        // The store owns the lock, the provider map and the attach action. savingAllowed starts
        // true. Both controllers below point at this one store, so providers registered through
        // either one end up in the same place.
        SavedStateStore store = new SavedStateStore();
        store.owner = this;
        store.attachAction = attachAction;
        store.lock = new InsetsHolder(11);
        store.providers = new LinkedHashMap<>();
        store.savingAllowed = true;
        SavedStateController controller = new SavedStateController(26);
        controller.store = store;
        // This second controller becomes controller.registry. The activity-result provider is
        // later registered on it under a fixed key.
        SavedStateController registry = new SavedStateController(25);
        registry.store = store;
        controller.registry = registry;
        savedStateController = controller;
        FullyDrawnExecutor executor = new FullyDrawnExecutor();
        executor.activity = this;
        // The deadline is ten seconds after construction on the uptime clock, which does not count
        // deep sleep. For example, an uptime of 50,000 ms gives a deadline of 60,000 ms.
        executor.deadline = SystemClock.uptimeMillis() + 10000L;
        fullyDrawnExecutor = executor;
        // Each lazy field gets its own selector value on the shared lambda class: 2 here, and 0
        // and 3 further down. The lambda body runs on first access to the LazyValue.
        ActivityLazyLambda reporterInit = new ActivityLazyLambda(this, 2);
        fullyDrawnReporter = new LazyValue(reporterInit);
        new AtomicInteger();
        // Request codes and keys are mapped in both directions, and the other maps record
        // callbacks, lifecycle containers and parsed results per key. pendingResults starts as an
        // empty Bundle; the result provider registered below saves and restores it.
        ResultRegistry results = new ResultRegistry();
        results.activity = this;
        results.requestCodeToKey = new LinkedHashMap<>();
        results.keyToRequestCode = new LinkedHashMap<>();
        results.keyToCallback = new LinkedHashMap<>();
        results.launchedKeys = new ArrayList<>();
        results.keyToLifecycleContainers = new LinkedHashMap<>();
        results.parsedPendingResults = new LinkedHashMap<>();
        results.pendingResults = new Bundle();
        resultRegistry = results;
        // Six separate copy-on-write lists, one per kind of callback (configuration, trim memory,
        // new intent, multi-window, picture-in-picture, user leave hint). Each starts empty.
        configurationListeners = new CopyOnWriteArrayList<>();
        trimMemoryListeners = new CopyOnWriteArrayList<>();
        newIntentListeners = new CopyOnWriteArrayList<>();
        multiWindowListeners = new CopyOnWriteArrayList<>();
        pictureInPictureListeners = new CopyOnWriteArrayList<>();
        userLeaveHintListeners = new CopyOnWriteArrayList<>();
        // Two observers come from the same lambda class, selected by 0 and 1, and a third from
        // ActivityObserverLambda. All three are added before the saved-state store is attached.
        LifecycleObserverLambda firstObserver = new LifecycleObserverLambda(0);
        firstObserver.activity = this;
        lifecycle.addObserver(firstObserver);
        LifecycleObserverLambda secondObserver = new LifecycleObserverLambda(1);
        secondObserver.activity = this;
        lifecycle.addObserver(secondObserver);
        ActivityObserverLambda activityObserver = new ActivityObserverLambda(1);
        activityObserver.activity = this;
        lifecycle.addObserver(activityObserver);
        // This runs only after the store's owner, attach action, lock and provider map are all set
        // above, and before any provider is registered.
        store.performAttach();
        SavedStateHandles.enable(this);
        ResultStateProvider resultProvider = new ResultStateProvider(0);
        resultProvider.activity = this;
        // The provider is stored under this string key. State restored later is looked up by the
        // same key, so the text must stay identical.
        registry.registerProvider("android:support:activity-result", resultProvider);
        ResultRestoreListener restoreListener = new ResultRestoreListener();
        restoreListener.activity = this;
        // If the helper already has a context, the listener runs at once. It is still added to the
        // set afterwards, so it also hears about any later availability.
        BaseActivity availableContext = helper.context;
        if (availableContext != null) {
            restoreListener.onContextAvailable(availableContext);
        }
        availableListeners.add(restoreListener);
        // Selector 0 builds the back dispatcher and selector 3 builds the view-model factory. Each
        // is created only when first read.
        ActivityLazyLambda backDispatcherInit = new ActivityLazyLambda(this, 0);
        backDispatcher = new LazyValue(backDispatcherInit);
        ActivityLazyLambda viewModelFactoryInit = new ActivityLazyLambda(this, 3);
        viewModelFactory = new LazyValue(viewModelFactoryInit);
    }

    /**
     * Composable body of the screen, wrapped in a restart group. Bits 4 or 2 say whether
     * settingsState changed, and bits 32 or 16 say whether this activity instance changed. Mask
     * 0x13 is 19. If neither input changed and the caller passed 0, dirty is 2|16=18, 18&19=18,
     * and the composer may skip the body. If settings changed, dirty is 4|16=20, 20&19=16, which
     * is not 18, so the body runs.
     */
    public final void MainContent(SettingsState settingsState, ComposerState composer, int changed) {
        ObservableState2 showTombStats = (ObservableState2) settingsState.showTombStats;
        // This key must stay paired with the endRestartGroup call at the end of the method.
        composer.startRestartGroup(-726616396);
        int dirty = changed | (composer.changed(settingsState) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Every rememberedValue call reads the next composer slot, so these remember blocks
            // must run in the same order on every pass. EMPTY marks a slot that has not been
            // filled yet. This first slot holds the coroutine scope that the refresh, load and
            // action lambdas use.
            Object scopeValue = composer.rememberedValue();
            ComposerMarkers empty = ComposerMarkers.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;
            Object[] savedIndexKeys = new Object[0];
            Object savedIndexInit = composer.rememberedValue();
            if (savedIndexInit == empty) {
                savedIndexInit = new StateInitLambda(14);
                composer.updateRememberedValue(savedIndexInit);
            }
            // Saved through rememberSaveable with no keys, so the index survives recreation of the
            // activity. The init lambda runs only when there is nothing to restore.
            MutableIntState savedIndex = (MutableIntState) SaveableUtils.rememberSaveable(savedIndexKeys, (NoArgFunction) savedIndexInit, composer, 48);
            Object entriesValue = composer.rememberedValue();
            // On the first pass the back stack gets exactly one entry, the root key, so its size
            // starts at 1.
            if (entriesValue == empty) {
                NavKey[] keys = {RootNavKey.INSTANCE};
                int navFlags = NavConfig.FLAGS;
                List keyList = IntArrayUtil.asList(keys);
                StateList entries = new StateList();
                entries.addAll(keyList);
                composer.updateRememberedValue(entries);
                entriesValue = entries;
            }
            StateList backStackEntries = (StateList) entriesValue;
            Object backStackValue = composer.rememberedValue();
            // The back stack wraps the same StateList instance. Pushes and pops on the stack
            // therefore change the entry count that the back-handler check reads further down.
            if (backStackValue == empty) {
                NavBackStack stack = new NavBackStack();
                backStackValue = stack;
                stack.entries = backStackEntries;
                composer.updateRememberedValue(backStackValue);
            }
            NavBackStack backStack = (NavBackStack) backStackValue;
            // changedBoolean compares against the last value seen, so the screen list is rebuilt
            // only when the tomb-stats setting flips, or on the first pass.
            boolean tombStatsChanged = composer.changedBoolean((Boolean) showTombStats.getValue());
            Object screensValue = composer.rememberedValue();
            if (tombStatsChanged || screensValue == empty) {
                boolean showStats = (Boolean) showTombStats.getValue();
                if (showStats) {
                    // When the setting is on, the list holds every Screen entry in declaration
                    // order.
                    screensValue = CollectionUtils.toList(Screen.ENTRIES);
                } else {
                    // Hide the tomb stats screen when it is turned off
                    EnumEntryList allScreens = Screen.ENTRIES;
                    // When the setting is off, every entry except TombStats is kept, in the same
                    // order. With five entries the list would have four.
                    ArrayList filtered = new ArrayList<>();
                    for (Object entry : allScreens) {
                        if ((Screen) entry != Screen.TombStats) {
                            filtered.add(entry);
                        }
                    }
                    screensValue = filtered;
                }
                composer.updateRememberedValue(screensValue);
            }
            List screens = (List) screensValue;
            // Each rebuild makes a new list object. That changes the instance, which in turn
            // refreshes the page-count lambda and the effects and lambdas keyed on screens.
            boolean screensChanged = composer.changedInstance(screens);
            Object pageCountValue = composer.rememberedValue();
            if (screensChanged || pageCountValue == empty) {
                // The lambda holds the current list, so the pager's page count follows the visible
                // screens.
                PageCountLambda countLambda = new PageCountLambda(1);
                pageCountValue = countLambda;
                countLambda.screens = screens;
                composer.updateRememberedValue(pageCountValue);
            }
            NoArgFunction pageCount = (NoArgFunction) pageCountValue;
            SnapPosition snapPosition = SnapPositions.START;
            Object[] pagerKeys = new Object[0];
            SavedStateController pagerSaver = PagerStateHolder.SAVER;
            // The 0.0 float check never changes; only a new pageCount lambda rebuilds the pager's
            // init lambda.
            boolean pagerInputsChanged = composer.changedFloat(0.0F) | composer.changed(pageCount);
            Object pagerInitValue = composer.rememberedValue();
            if (pagerInputsChanged || pagerInitValue == empty) {
                PagerStateLambda pagerInit = new PagerStateLambda(10);
                pagerInitValue = pagerInit;
                pagerInit.pageCount = pageCount;
                composer.updateRememberedValue(pagerInitValue);
            }
            // The pager state is restored through its SAVER when a saved copy exists, and the init
            // lambda runs only when there is none.
            PagerStateHolder pagerState = (PagerStateHolder) SaveableUtils.rememberSaveableWithSaver(pagerKeys, pagerSaver, (NoArgFunction) pagerInitValue, composer, 0);
            // Set on every pass, so a restored pager state also picks up the current page-count
            // lambda, even though the init lambda did not run for it.
            pagerState.pageCountState.setValue(pageCount);
            Object pagerScopeValue = composer.rememberedValue();
            // A second scope, separate from the first one. The navigator launches its work here.
            if (pagerScopeValue == empty) {
                pagerScopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(pagerScopeValue);
            }
            TaskScope pagerScope = (TaskScope) pagerScopeValue;
            boolean navigatorInputsChanged = composer.changed(pagerState) | composer.changed(pagerScope);
            Object navigatorValue = composer.rememberedValue();
            if (navigatorInputsChanged || navigatorValue == empty) {
                // The navigator is rebuilt only when pagerState or pagerScope changes.
                // selectedPage is then reset to the pager's current page, and animating to false.
                PagerNavigator created = new PagerNavigator();
                navigatorValue = created;
                created.pagerState = pagerState;
                created.scope = pagerScope;
                int initialPage = pagerState.scrollPosition.currentPage.getIntValue();
                created.selectedPage = new MutableIntState(initialPage);
                created.animating = RuntimeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(navigatorValue);
            }
            PagerNavigator navigator = (PagerNavigator) navigatorValue;
            boolean navigateInputsChanged = composer.changedInstance(screens) | composer.changedInstance(navigator);
            Object onNavigateValue = composer.rememberedValue();
            if (navigateInputsChanged || onNavigateValue == empty) {
                // Turns a navigation request into a pager move, using the current screen list and
                // navigator. Rebuilt when either one changes.
                PageNavigationLambda navigateLambda = new PageNavigationLambda(22);
                onNavigateValue = navigateLambda;
                navigateLambda.screens = screens;
                navigateLambda.navigator = navigator;
                composer.updateRememberedValue(onNavigateValue);
            }
            OneArgFunction onNavigate = (OneArgFunction) onNavigateValue;
            Object currentScreenValue = composer.rememberedValue();
            // Plain remember, not saveable: it starts at Home each time this slot is created,
            // until the sync effect sets it from the settled page.
            if (currentScreenValue == empty) {
                currentScreenValue = RuntimeUtils.stateOf(Screen.Home);
                composer.updateRememberedValue(currentScreenValue);
            }
            MutableState currentScreen = (MutableState) currentScreenValue;
            // The settled page is read from its own state, separate from currentPage, which
            // changes while a scroll is still in progress.
            int settledPage = ((Number) navigator.pagerState.settledPageState.getValue()).intValue();
            int currentPage = navigator.pagerState.scrollPosition.currentPage.getIntValue();
            Integer settledPageKey = settledPage;
            boolean settledChanged = composer.changedInstance(screens) | composer.changedInt(settledPage);
            Object screenSyncValue = composer.rememberedValue();
            // Rebuilt whenever the settled page or the screen list changes, so the coroutine
            // always holds the current index. The effect is keyed on the boxed settled page.
            if (settledChanged || screenSyncValue == empty) {
                screenSyncValue = new ScreenSyncCoroutine(screens, settledPage, currentScreen, null);
                composer.updateRememberedValue(screenSyncValue);
            }
            Effects.launchedEffect((SuspendFunction2) screenSyncValue, composer, settledPageKey);
            boolean screensEffectChanged = composer.changedInstance(screens) | composer.changed(pagerState) | composer.changedInstance(navigator);
            Object screensEffectValue = composer.rememberedValue();
            if (screensEffectChanged || screensEffectValue == empty) {
                // Keyed on the screen list. This coroutine gets the pager state, the navigator and
                // currentScreen, so a change to the list can move the pager and update the current
                // screen.
                screensEffectValue = new CoroutineLambda(screens, pagerState, navigator, currentScreen, null, 10);
                composer.updateRememberedValue(screensEffectValue);
            }
            Effects.launchedEffect((SuspendFunction2) screensEffectValue, composer, screens);
            Integer currentPageKey = currentPage;
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object pageSyncValue = composer.rememberedValue();
            if (navigatorChanged || pageSyncValue == empty) {
                // Keyed on the current page, but the coroutine is rebuilt only for a new
                // navigator, since it reads the page through the navigator.
                pageSyncValue = new PageSyncCoroutine(navigator, null, 1);
                composer.updateRememberedValue(pageSyncValue);
            }
            Effects.launchedEffect((SuspendFunction2) pageSyncValue, composer, currentPageKey);
            BackDispatcherOwner backOwner = BackHandlers.currentBackDispatcherOwner(composer);
            // Back goes to the first page only from the root entry on another page
            boolean backEnabled;
            // Worked through: with only the root entry and the user on page 2, the handler is
            // enabled. If a second entry has been pushed, it is disabled and back goes to other
            // handlers. This is recomputed on every pass from live state.
            if (backStack.entries.size() == 1 && navigator.selectedPage.getIntValue() != 0) {
                backEnabled = true;
            } else {
                backEnabled = false;
            }
            boolean backInputsChanged = composer.changedInstance(navigator);
            Object onBackValue = composer.rememberedValue();
            if (backInputsChanged || onBackValue == empty) {
                // The back lambda holds only the navigator and is rebuilt when the navigator
                // instance changes.
                TargetLambda backLambda = new TargetLambda(22);
                onBackValue = backLambda;
                backLambda.target = navigator;
                composer.updateRememberedValue(onBackValue);
            }
            BackHandlers.backHandler(backOwner, backEnabled, null, (NoArgFunction) onBackValue, composer, 0, 4);
            Object serviceStatusValue = composer.rememberedValue();
            if (serviceStatusValue == empty) {
                // Initial service status. Its binderAlive field is read further down as one of the
                // keys of the status effect.
                serviceStatusValue = RuntimeUtils.stateOf(new RuntimeStatus(511, false, false));
                composer.updateRememberedValue(serviceStatusValue);
            }
            MutableState serviceStatus = (MutableState) serviceStatusValue;
            Object primaryItemsValue = composer.rememberedValue();
            // Both item lists start with the same shared empty-list object, each wrapped in its
            // own state.
            EmptyList emptyItems = EmptyList.INSTANCE;
            if (primaryItemsValue == empty) {
                primaryItemsValue = RuntimeUtils.stateOf(emptyItems);
                composer.updateRememberedValue(primaryItemsValue);
            }
            MutableState primaryItems = (MutableState) primaryItemsValue;
            Object secondaryItemsValue = composer.rememberedValue();
            if (secondaryItemsValue == empty) {
                secondaryItemsValue = RuntimeUtils.stateOf(emptyItems);
                composer.updateRememberedValue(secondaryItemsValue);
            }
            MutableState secondaryItems = (MutableState) secondaryItemsValue;
            Object loadingFlagValue = composer.rememberedValue();
            // Four separate false flags for loading, reload, status and refresh. Each keeps its
            // own slot in this fixed order.
            if (loadingFlagValue == empty) {
                loadingFlagValue = RuntimeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingFlagValue);
            }
            MutableState loadingFlag = (MutableState) loadingFlagValue;
            Object reloadFlagValue = composer.rememberedValue();
            if (reloadFlagValue == empty) {
                reloadFlagValue = RuntimeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(reloadFlagValue);
            }
            MutableState reloadFlag = (MutableState) reloadFlagValue;
            Object statusFlagValue = composer.rememberedValue();
            if (statusFlagValue == empty) {
                statusFlagValue = RuntimeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(statusFlagValue);
            }
            MutableState statusFlag = (MutableState) statusFlagValue;
            Object refreshFlagValue = composer.rememberedValue();
            if (refreshFlagValue == empty) {
                refreshFlagValue = RuntimeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(refreshFlagValue);
            }
            MutableState refreshFlag = (MutableState) refreshFlagValue;
            Object[] savedSelectionKeys = new Object[0];
            Object savedSelectionInit = composer.rememberedValue();
            if (savedSelectionInit == empty) {
                savedSelectionInit = new StateInitLambda(13);
                composer.updateRememberedValue(savedSelectionInit);
            }
            // Saved like the index above, and started from a different init lambda.
            MutableState savedSelection = (MutableState) SaveableUtils.rememberSaveable(savedSelectionKeys, (NoArgFunction) savedSelectionInit, composer, 48);
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                // Plain remembered counter starting at 0; it is reset if this slot is recreated.
                counterValue = new MutableIntState(0);
                composer.updateRememberedValue(counterValue);
            }
            MutableIntState counterState = (MutableIntState) counterValue;
            Object[] activityFlagKeys = new Object[0];
            boolean activityChanged = composer.changedInstance(this);
            Object activityFlagInit = composer.rememberedValue();
            // The init lambda holds this activity and is rebuilt when the instance changes.
            // rememberSaveable still runs it only when there is no saved value. Its result is read
            // as a Boolean below, so it must produce a Boolean state.
            if (activityChanged || activityFlagInit == empty) {
                TargetLambda activityLambda = new TargetLambda(23);
                activityFlagInit = activityLambda;
                activityLambda.target = this;
                composer.updateRememberedValue(activityFlagInit);
            }
            MutableState activityFlag = (MutableState) SaveableUtils.rememberSaveable(activityFlagKeys, (NoArgFunction) activityFlagInit, composer, 0);
            Object pendingValueState = composer.rememberedValue();
            if (pendingValueState == empty) {
                pendingValueState = RuntimeUtils.stateOf(null);
                composer.updateRememberedValue(pendingValueState);
            }
            MutableState pendingValue = (MutableState) pendingValueState;
            Object pendingFlagState = composer.rememberedValue();
            if (pendingFlagState == empty) {
                pendingFlagState = RuntimeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingFlagState);
            }
            MutableState pendingFlag = (MutableState) pendingFlagState;
            Object disposeValue = composer.rememberedValue();
            // The dispose lambda holds both pending states. The effect below is keyed on the
            // constant Unit, so it is set up once when this code enters composition and disposed
            // only when it leaves.
            if (disposeValue == empty) {
                DisposeLambda disposeLambda = new DisposeLambda(0);
                disposeValue = disposeLambda;
                disposeLambda.pendingValue = pendingValue;
                disposeLambda.pendingFlag = pendingFlag;
                composer.updateRememberedValue(disposeValue);
            }
            OneArgFunction disposeEffect = (OneArgFunction) disposeValue;
            Effects.disposableEffect(Unit.INSTANCE, disposeEffect, composer);
            boolean refreshInputsChanged = composer.changedInstance(scope) | composer.changedInstance(this);
            Object refreshValue = composer.rememberedValue();
            if (refreshInputsChanged || refreshValue == empty) {
                // refreshAction holds the scope, this activity, the service status, the refresh
                // flag and the primary list. Unlike loadAction, it does not get the secondary
                // list, the loading flag or the reload and status flags.
                RefreshLambda refreshLambda = new RefreshLambda(1);
                refreshValue = refreshLambda;
                refreshLambda.scope = scope;
                refreshLambda.activity = this;
                refreshLambda.serviceStatus = serviceStatus;
                refreshLambda.refreshFlag = refreshFlag;
                refreshLambda.primaryItems = primaryItems;
                composer.updateRememberedValue(refreshValue);
            }
            NoArgFunction refreshAction = (NoArgFunction) refreshValue;
            boolean loadInputsChanged = composer.changedInstance(scope) | composer.changedInstance(this);
            Object loadValue = composer.rememberedValue();
            if (loadInputsChanged || loadValue == empty) {
                // loadAction holds every list and flag that can change during a load. It is
                // rebuilt only when the scope or the activity instance changes.
                LoadLambda loadLambda = new LoadLambda();
                loadValue = loadLambda;
                loadLambda.scope = scope;
                loadLambda.loadingFlag = loadingFlag;
                loadLambda.activity = this;
                loadLambda.serviceStatus = serviceStatus;
                loadLambda.refreshFlag = refreshFlag;
                loadLambda.primaryItems = primaryItems;
                loadLambda.secondaryItems = secondaryItems;
                loadLambda.reloadFlag = reloadFlag;
                loadLambda.statusFlag = statusFlag;
                composer.updateRememberedValue(loadValue);
            }
            NoArgFunction loadAction = (NoArgFunction) loadValue;
            Boolean active = ((Boolean) activityFlag.getValue()).booleanValue();
            Boolean available = ((RuntimeStatus) serviceStatus.getValue()).binderAlive;
            boolean statusInputsChanged = composer.changed(activityFlag) | composer.changed(loadAction);
            Object statusEffectValue = composer.rememberedValue();
            if (statusInputsChanged || statusEffectValue == empty) {
                // Keyed on the pair (activity flag, binderAlive), so the status coroutine is
                // relaunched when either value changes. For example, the binder dying while the
                // flag stays true still relaunches it.
                statusEffectValue = new StatusCoroutine(loadAction, activityFlag, serviceStatus, statusFlag, null, 1);
                composer.updateRememberedValue(statusEffectValue);
            }
            Effects.launchedEffectPair(active, available, (SuspendFunction2) statusEffectValue, composer);
            Boolean activeKey = (Boolean) activityFlag.getValue();
            boolean reloadInputsChanged = composer.changed(activityFlag) | composer.changed(loadAction);
            Object reloadEffectValue = composer.rememberedValue();
            if (reloadInputsChanged || reloadEffectValue == empty) {
                // Same inputs as the status coroutine but only the activity flag as its key, so
                // binder changes alone do not relaunch it.
                reloadEffectValue = new CoroutineLambda(loadAction, activityFlag, serviceStatus, reloadFlag, null, 11);
                composer.updateRememberedValue(reloadEffectValue);
            }
            Effects.launchedEffect((SuspendFunction2) reloadEffectValue, composer, activeKey);
            boolean navigationInputsChanged = composer.changed(backStack) | composer.changedInstance(this);
            Object navigationValue = composer.rememberedValue();
            if (navigationInputsChanged || navigationValue == empty) {
                // The navigation handler holds the back stack, this activity and the secondary
                // list, and is rebuilt when the back stack or activity changes.
                BackStackLambda backStackLambda = new BackStackLambda(7);
                navigationValue = backStackLambda;
                backStackLambda.backStack = backStack;
                backStackLambda.activity = this;
                backStackLambda.secondaryItems = secondaryItems;
                composer.updateRememberedValue(navigationValue);
            }
            SuspendFunction2 navigationHandler = (SuspendFunction2) navigationValue;
            boolean actionInputsChanged = composer.changedInstance(scope) | composer.changedInstance(this);
            Object actionValue = composer.rememberedValue();
            if (actionInputsChanged || actionValue == empty) {
                // The action handler runs work on the first scope and can read or update the
                // service status.
                ServiceActionLambda actionLambda = new ServiceActionLambda(9);
                actionValue = actionLambda;
                actionLambda.scope = scope;
                actionLambda.activity = this;
                actionLambda.serviceStatus = serviceStatus;
                composer.updateRememberedValue(actionValue);
            }
            OneArgFunction actionHandler = (OneArgFunction) actionValue;
            OwnerHandle lifecycleOwner = (OwnerHandle) composer.consume(LifecycleLocals.LOCAL_OWNER);
            Object firstResumeValue = composer.rememberedValue();
            if (firstResumeValue == empty) {
                // Starts true and is shared by the lifecycle effect, the resume effect and the
                // scaffold content.
                firstResumeValue = RuntimeUtils.stateOf(Boolean.TRUE);
                composer.updateRememberedValue(firstResumeValue);
            }
            MutableState firstResume = (MutableState) firstResumeValue;
            Boolean lifecycleKey = (Boolean) activityFlag.getValue();
            boolean lifecycleInputsChanged = composer.changed(activityFlag) | composer.changed(refreshAction) | composer.changed(loadAction) | composer.changedInstance(lifecycleOwner);
            Object lifecycleEffectValue = composer.rememberedValue();
            if (lifecycleInputsChanged || lifecycleEffectValue == empty) {
                // Keyed on the lifecycle owner and the flag's value: a new owner or a flipped flag
                // disposes the old registration and installs a new one. The lambda gets both
                // actions and the first-resume state.
                LifecycleEffectLambda lifecycleLambda = new LifecycleEffectLambda(4);
                lifecycleEffectValue = lifecycleLambda;
                lifecycleLambda.lifecycleOwner = lifecycleOwner;
                lifecycleLambda.activityFlag = activityFlag;
                lifecycleLambda.refreshAction = refreshAction;
                lifecycleLambda.loadAction = loadAction;
                lifecycleLambda.firstResume = firstResume;
                composer.updateRememberedValue(lifecycleEffectValue);
            }
            Effects.disposableEffectPair(lifecycleOwner, lifecycleKey, (OneArgFunction) lifecycleEffectValue, composer);
            Boolean refreshKey = (Boolean) activityFlag.getValue();
            boolean refreshEffectInputsChanged = composer.changed(activityFlag) | composer.changed(refreshAction) | composer.changed(loadAction);
            Object refreshEffectValue = composer.rememberedValue();
            if (refreshEffectInputsChanged || refreshEffectValue == empty) {
                // Relaunched when the activity flag's value changes, with both the refresh and
                // load actions available.
                refreshEffectValue = new ReloadCoroutine(refreshAction, loadAction, activityFlag, null, 2);
                composer.updateRememberedValue(refreshEffectValue);
            }
            Effects.launchedEffect((SuspendFunction2) refreshEffectValue, composer, refreshKey);
            Boolean resumeKey = (Boolean) activityFlag.getValue();
            Boolean firstResumeKey = (Boolean) firstResume.getValue();
            boolean resumeInputsChanged = composer.changed(activityFlag) | composer.changed(refreshAction);
            Object resumeEffectValue = composer.rememberedValue();
            if (resumeInputsChanged || resumeEffectValue == empty) {
                // Keyed on the activity flag and firstResume together, so flipping firstResume to
                // false also relaunches it.
                resumeEffectValue = new SuspendTask(refreshAction, activityFlag, firstResume, null, 13);
                composer.updateRememberedValue(resumeEffectValue);
            }
            Effects.launchedEffectPair(resumeKey, firstResumeKey, (SuspendFunction2) resumeEffectValue, composer);
            // These three settings come from composition locals, not directly from settingsState.
            boolean blurEnabled = (Boolean) composer.consume(UiSettingLocals.LOCAL_BLUR);
            boolean floatingBar = (Boolean) composer.consume(UiSettingLocals.LOCAL_FLOATING_BAR);
            boolean floatingBarBlur = (Boolean) composer.consume(UiSettingLocals.LOCAL_FLOATING_BAR_BLUR);
            long surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).surface();
            WeakHashMap insetsByView = InsetsRegistry.VIEW_INSETS;
            // Only the bottom edges of the navigation-bar and system-gesture insets are used.
            float navBarPadding = InsetsPadding.asPadding(InsetsHolder.current(composer).navigationBars, composer).bottom();
            // Bottom content padding: both insets plus the bar height
            float bottomPadding = InsetsPadding.asPadding(InsetsHolder.current(composer).systemGestures, composer).bottom() + navBarPadding + (floatingBar ? 96.0F : 72.0F);
            // Rebuilt for a new blurEnabled value. The scaffold content receives it.
            ModifierHolder blurState = BlurModifiers.rememberBlur(blurEnabled, composer);
            boolean colorChanged = composer.changedLong(surfaceColor);
            Object tintValue = composer.rememberedValue();
            // The tint lambda holds the surface color as a long and is rebuilt only when that
            // value changes.
            if (colorChanged || tintValue == empty) {
                ColorLambda colorLambda = new ColorLambda(6);
                tintValue = colorLambda;
                colorLambda.color = surfaceColor;
                composer.updateRememberedValue(tintValue);
            }
            ModifierHolder tintState = ModifierUtils.rememberModifier((OneArgFunction) tintValue, composer, 1);
            LayoutModifier modifier = SizeModifiers.FILL_MAX_SIZE;
            long containerColor = ColorValue.TRANSPARENT;
            ContentInsets insets = new ContentInsets();
            // This holder is not remembered: a new one is filled on every pass with the current
            // states, lambdas and computed numbers such as settledPage and bottomPadding.
            MainScaffoldContent content = new MainScaffoldContent();
            content.pendingValue = pendingValue;
            content.pendingFlag = pendingFlag;
            content.activityFlag = activityFlag;
            content.activity = this;
            content.backStack = backStack;
            content.navigator = navigator;
            content.blurState = blurState;
            content.floatingBar = floatingBar;
            content.floatingBarBlur = floatingBarBlur;
            content.tintState = tintState;
            content.screens = screens;
            content.settledPage = settledPage;
            content.bottomPadding = bottomPadding;
            content.refreshAction = refreshAction;
            content.loadAction = loadAction;
            content.scope = scope;
            content.onNavigate = onNavigate;
            content.savedIndex = savedIndex;
            content.navigationHandler = navigationHandler;
            content.actionHandler = actionHandler;
            content.settings = settingsState;
            content.savedSelection = savedSelection;
            content.serviceStatus = serviceStatus;
            content.secondaryItems = secondaryItems;
            content.primaryItems = primaryItems;
            content.firstResume = firstResume;
            content.loadingFlag = loadingFlag;
            content.counterState = counterState;
            // The scaffold fills the full size with a transparent container and a new
            // ContentInsets. Its body is the remembered lambda under a fixed key wrapping the
            // content holder.
            Scaffolds.scaffold(modifier, null, null, null, 0, null, 0, null, null, containerColor, insets,
                    ComposableLambdas.rememberLambda(596847356, content, composer), composer, 805306374, 510);
        } else {
            // Taken only when the composer allows skipping and no input changed; no slots are
            // read, so the remembered values stay as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group cannot be restarted on its own. Otherwise
        // the restart block gets the same activity and settings so the group can be run again with
        // those inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ActivityContentLambda restart = new ActivityContentLambda(2);
            restart.activity = this;
            restart.settings = settingsState;
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Runs the superclass setup first, then sets edge-to-edge bars, fixes the launcher-alias
     * states and preferences, and builds the settings state from preferences. After binding to the
     * system service, it installs the composable content, reusing a compose view that is already
     * there.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        BarStyleDetector detector = BarStyleDetector.DEFAULT;
        super.onCreate(savedInstanceState);
        // Both bars get the same style built from the default detector, and this happens after
        // super.onCreate has run.
        EdgeToEdgeSupport.enable(this, new BarStyle(0, 0, 0, detector), new BarStyle(0, 0, 0, detector));
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(this);
        ComponentName component = new ComponentName(this, getPackageName() + ".ui.MainActivityAlias");
        ComponentName component2 = new ComponentName(this, getPackageName() + ".ui.MainActivityAliasThemed");

        // getComponentEnabledSetting returns the DEFAULT state for a component never changed at
        // run time. So the DISABLED check and the ENABLED check below only match states that were
        // set explicitly.
        int state = getPackageManager().getComponentEnabledSetting(component);
        int state2 = getPackageManager().getComponentEnabledSetting(component2);
        boolean isBlackEnabled = prefs.getBoolean("ui_themed_icon_enabled", false);
        boolean isThemedEnabled = state2 == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

        // Switch back to the default launcher alias if the themed icon was in use
        if ((isBlackEnabled || isThemedEnabled) && state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            getPackageManager().setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        // This check does not depend on the one above: an explicitly enabled themed alias is
        // always switched off.
        if (isThemedEnabled) {
            getPackageManager().setComponentEnabledSetting(component2, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        // Drop the old themed icon preference and mark the migration as done
        if (!prefs.getBoolean("ui_themed_icon_migration_done", false) || isBlackEnabled) {
            prefs.edit().remove("ui_themed_icon_enabled").putBoolean("ui_themed_icon_migration_done", true).apply();
        }

        // These names are used only when getString returns null.
        String defaultColorSpec = "Spec2021";
        String defaultPaletteStyle = "TonalSpot";
        SettingsState settings = new SettingsState(1);
        settings.preferences = prefs;
        // If freezeStats is present, it decides the value through the settings cache. Otherwise
        // ui_show_tomb_stats is used, defaulting to true.
        settings.showTombStats = RuntimeUtils.stateOf(prefs.contains("freezeStats") ? SettingsCache.getBooleanSetting(prefs, "freezeStats") : prefs.getBoolean("ui_show_tomb_stats", true));
        // Dark mode and key color default to 0 when unset and are held as int states.
        int darkMode = prefs.getInt("ui_theme_dark_mode", 0);
        settings.darkMode = new MutableIntState(darkMode);
        settings.monetEnabled = RuntimeUtils.stateOf(prefs.getBoolean("ui_monet_enabled", false));
        int keyColor = prefs.getInt("ui_key_color", 0);
        settings.keyColor = new MutableIntState(keyColor);

        Object style;
        // Both the read and the enum lookup are inside the try. An unknown stored name makes
        // valueOf throw, and a non-string value under this key makes getString throw. Either way
        // the failure result leads to TonalSpot.
        try {
            String string = prefs.getString("ui_palette_style", "TonalSpot");
            style = PaletteStyle.valueOf(string != null ? string : defaultPaletteStyle);
        } catch (Throwable e) {
            style = RuntimeUtils.failureOf(e);
        }
        PaletteStyle fallbackStyle = PaletteStyle.TonalSpot;
        // Worked example: a stored value of "Foo" throws in valueOf, becomes a failure result, and
        // the state starts as TonalSpot.
        settings.paletteStyle = RuntimeUtils.stateOf(style instanceof FailureResult ? fallbackStyle : style);

        Object spec;
        // Same pattern as the palette style: an unreadable or unknown stored value ends up as
        // Spec2021.
        try {
            String string = prefs.getString("ui_color_spec", "Spec2021");
            spec = ColorSpec.valueOf(string != null ? string : defaultColorSpec);
        } catch (Throwable e) {
            spec = RuntimeUtils.failureOf(e);
        }
        ColorSpec fallbackSpec = ColorSpec.Spec2021;
        settings.colorSpec = RuntimeUtils.stateOf(spec instanceof FailureResult ? fallbackSpec : spec);
        // Blur, floating bar and floating-bar blur all default to true when unset.
        settings.enableBlur = RuntimeUtils.stateOf(prefs.getBoolean("ui_enable_blur", true));
        settings.floatingBar = RuntimeUtils.stateOf(prefs.getBoolean("ui_floating_bar", true));
        settings.floatingBarBlur = RuntimeUtils.stateOf(prefs.getBoolean("ui_floating_bar_blur", true));

        // The bind listener is registered before the bind call below, so it is already in place
        // when binding starts.
        ServiceBindListener.register(this);
        SystemBinderManager binderManager = SystemBinderManager.INSTANCE;
        SystemBinderManager.bindToSystemService(this);
        ActivityContentLambda contentLambda = new ActivityContentLambda(0);
        contentLambda.settings = settings;
        contentLambda.activity = this;
        // The block is built with a fixed key, and its content lambda holds the settings state and
        // this activity.
        ComposableBlock composable = new ComposableBlock(-1408374375, true, contentLambda);
        ViewGroup.LayoutParams layoutParams = ContentLayout.DEFAULT_PARAMS;
        // getChildAt(0) returns null when the content frame is empty, and null fails the
        // instanceof test, so a new compose view is built.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        AppComposeView existingView;
        if (childAt instanceof AppComposeView) {
            existingView = (AppComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // An existing compose view is reused: its parent composition context is cleared and
            // only its content is replaced, with no new view or owner tags.
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            AppComposeView composeView = new AppComposeView(this);
            // The new view's content state starts as null before setContent fills it.
            composeView.contentState = RuntimeUtils.stateOf(null);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View decorView = getWindow().getDecorView();
            // Attach the view tree owners to the decor view where missing
            if (ViewTreeLifecycle.findLifecycleOwner(decorView) == null) {
                // Each tag is set only when its lookup finds nothing, so an owner already set on
                // the decor view is kept. Each lookup is paired with its own tag key.
                decorView.setTag(2131034216, this);
            }
            if (SaveableUtils.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(2131034220, this);
            }
            if (BackHandlers.findSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(2131034219, this);
            }
            // Runs after the owner tags are set, so they are already on the decor view when the
            // compose view is added under the content frame.
            setContentView(composeView, ContentLayout.DEFAULT_PARAMS);
        }
    }
}
