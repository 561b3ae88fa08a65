package unnamed;

import static unnamed.ComposerState.remember;

import android.widget.Toast;

import io.github.obsara.millet.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of the main screen's scaffold, invoked with (padding, composer, changed): the pager
 * with one page per entry of screens (home and service status, the app list, the process list,
 * the freeze statistics, the settings), the bottom bar that switches between them (floating as a
 * pill or docked at the bottom, of glass over the pages when blur is on), and the top entry of
 * the back stack: an app's detail page over both, or the appearance page or the about page in
 * their place. MainContent fills the fields on every composition.
 */
public final class MainScaffoldContent implements Function3<Object, Object, Object, Object> {
    /** Height of the bottom bar, without the navigation-bar inset (dp). */
    static final float BAR_HEIGHT = 64F;
    /** Gap under and beside the floating bar (dp). */
    static final float FLOATING_MARGIN = 16F;

    /** The latest entry the system service pushed (key and value, DisposeLambda kind 0), or null. */
    public MutableState pendingValue;
    /** True while that entry waits to be shown. */
    public MutableState pendingFlag;
    /** True once the app was set up (its first-run state says provisioned). */
    public MutableState activityFlag;
    public MainActivity activity;
    /**
     * The pages opened over the pager (an app's detail page, the appearance page, the about page),
     * one NavKey each above the root; navigationHandler pushes them and back pops the top one.
     */
    public NavBackStack backStack;
    public PagerNavigator navigator;
    /** The backdrop layer of the pages, with blur on or off (BlurModifiers.rememberBlur). */
    public ModifierHolder blurState;
    public boolean floatingBar;
    public boolean floatingBarBlur;
    /** Draws the backdrop's background, the surface colour (ModifierUtils.rememberModifier). */
    public ModifierHolder tintState;
    /** The screens of the pager, in bottom-bar order. */
    public List screens;
    public int settledPage;
    /** Bottom padding the pages leave for the bar and the system insets (dp). */
    public float bottomPadding;
    public NoArgFunction refreshAction;
    public NoArgFunction loadAction;
    public TaskScope scope;
    /** Navigates the pager to a screen. */
    public OneArgFunction onNavigate;
    public MutableIntState savedIndex;
    public SuspendFunction2 navigationHandler;
    public OneArgFunction actionHandler;
    public SettingsState settings;
    public MutableState savedSelection;
    /** The service status (RuntimeStatus). */
    public MutableState serviceStatus;
    /** The app list. */
    public MutableState secondaryItems;
    /** The apps with running processes (AppProcessInfo). */
    public MutableState primaryItems;
    public MutableState firstResume;
    /** True while the lists load. */
    public MutableState loadingFlag;
    /** Bumped after the settings were reset or imported, so the settings page reads them again. */
    public MutableIntState counterState;
    /**
     * The content of the latest composition, remembered at this point: the callbacks remembered
     * below run through it, so they always act on the current navigator and screens.
     */
    private MainScaffoldContent[] latest;

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        ComposerState composer = (ComposerState) composerArg;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        MainScaffoldContent[] latest = (MainScaffoldContent[]) remember(composer, () -> new MainScaffoldContent[1]);
        latest[0] = this;
        this.latest = latest;
        this.setupOpen = (MutableState) remember(composer, () -> new MutableState<>(Boolean.TRUE));
        StateList entries = this.backStack.entries;
        NavKey top = (NavKey) entries.get(entries.size() - 1);
        if (top instanceof ThemeNavKey || top instanceof AboutNavKey) {
            composer.startReplaceGroup(1151340841);
            entry(top, composer);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(1151340842);
        Object surfaceSlot = remember(composer, ModifierHolder::new);
        WidgetSupport.box(composer, SizeModifiers.fillSize, BugReportGenerator.alignBottomCenter, () -> {
            List screens = this.screens;
            PagerUi.horizontalPager(composer, this.navigator.pagerState,
                    BlurModifiers.source(SizeModifiers.fillSize, this.blurState), screens,
                    index -> page((Screen) screens.get(index), index, composer, colors));
            bottomBar((ModifierHolder) surfaceSlot, composer, colors);
            if (top instanceof AppDetailNavKey) {
                composer.startReplaceGroup(1151340844);
                entry(top, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1151340843);
                composer.endReplaceGroup();
            }
            setupSheet(composer);
        });
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** The page of screen, at index in the pager. */
    private void page(Screen screen, int index, ComposerState composer, ThemeColors colors) {
        MainScaffoldContent[] latest = this.latest;
        switch (screen) {
            case Home:
                homePage(composer, colors);
                break;
            case Apps: {
                List apps = (List) this.secondaryItems.getValue();
                // Whether the system apps are listed too; the app list's top bar switches it.
                MutableState showSystem = (MutableState) remember(composer, () -> new MutableState<>(Boolean.FALSE));
                ValueSupplier2 toggleSystem = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> {
                    showSystem.setValue(!(Boolean) showSystem.getValue());
                    return Unit.INSTANCE;
                });
                ValueSupplier2 reload = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> latest[0].loadAction.invoke());
                OneArgFunction open = (OneArgFunction) remember(composer,
                        () -> (OneArgFunction) app -> latest[0].navigationHandler.invoke(new AppDetailNavKey((AppItem) app), null));
                ComposeSupport.entryListScreen(apps, (Boolean) this.loadingFlag.getValue(), (Boolean) showSystem.getValue(),
                        toggleSystem, reload, open, this.bottomPadding, composer, 0);
                break;
            }
            case Processes:
                processPage(composer, colors);
                break;
            case TombStats: {
                RuntimeStatus status = (RuntimeStatus) this.serviceStatus.getValue();
                ValueSupplier2 showProcesses = (ValueSupplier2) remember(composer,
                        () -> (ValueSupplier2) () -> latest[0].onNavigate.invoke(Screen.Processes));
                FreezeCallback dismiss = (FreezeCallback) remember(composer, () -> (FreezeCallback) (a, b) -> {
                    latest[0].navigator.navigateTo(0);
                    return Unit.INSTANCE;
                });
                // The statistics are there to load once the greezer is ready (NotSupported before),
                // and asked for while the freezeStats setting (which shows this page) is on.
                ComposeSupport.ResetStatsDialog(this.settledPage == index, status.greezeReady,
                        (Boolean) this.settings.showTombStats.getValue(),
                        this.bottomPadding, showProcesses, dismiss, composer, 0);
                break;
            }
            default: {
                ValueSupplier2 openAbout = (ValueSupplier2) remember(composer,
                        () -> (ValueSupplier2) () -> latest[0].navigationHandler.invoke(AboutNavKey.INSTANCE, null));
                ValueSupplier2 openAppearance = (ValueSupplier2) remember(composer,
                        () -> (ValueSupplier2) () -> latest[0].navigationHandler.invoke(ThemeNavKey.INSTANCE, null));
                // The permission wizard: the setup sheet again, as on a first run, until its done button.
                ValueSupplier2 openWizard = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> {
                    latest[0].activityFlag.setValue(Boolean.FALSE);
                    latest[0].setupOpen.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                });
                ValueSupplier2 reread = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> {
                    MutableIntState counter = latest[0].counterState;
                    counter.setIntValue(counter.getIntValue() + 1);
                    return Unit.INSTANCE;
                });
                ComposeHelpersKt.SettingsScreen(this.settings, this.counterState.getIntValue(), this.bottomPadding,
                        openAbout, openAppearance, openWizard, reread, composer, 0);
                break;
            }
        }
    }

    /** True while the setup sheet is open (a tap outside closes it for the run). */
    private MutableState setupOpen;

    /**
     * The page of a back-stack entry, shown through the first commit's entry display (SwitchLambda
     * kind 11: its back handler pops the entry), keyed by the entry so that each opening starts
     * afresh: the appearance page, the about page, or an app's detail page. The detail page shows
     * the app's row from the latest list (so a reload after a policy write updates its badges),
     * and a write reloads the list.
     */
    private void entry(NavKey key, ComposerState composer) {
        MainScaffoldContent[] latest = this.latest;
        NavBackStack backStack = this.backStack;
        ValueSupplier2 back = (ValueSupplier2) remember(composer, () -> {
            NavLambda pop = new NavLambda(5);
            pop.firstCapture = backStack;
            return pop;
        });
        ScreenEntry entry = new ScreenEntry();
        if (key instanceof ThemeNavKey) {
            entry.content = (Function2) (c, f) -> {
                ComposeHelpersKt.ThemeSettingsScreen(this.settings, back, (ComposerState) c, 0);
                return Unit.INSTANCE;
            };
        } else if (key instanceof AboutNavKey) {
            entry.content = (Function2) (c, f) -> {
                AboutScreen.show(back, (ComposerState) c);
                return Unit.INSTANCE;
            };
        } else {
            AppItem app = ((AppDetailNavKey) key).app;
            for (Object item : (List) this.secondaryItems.getValue()) {
                AppItem row = (AppItem) item;
                if (row.uid == app.uid && row.packageName.equals(app.packageName)) {
                    app = row;
                }
            }
            AppItem shown = app;
            ValueSupplier2 reload = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> latest[0].loadAction.invoke());
            entry.content = (Function2) (c, f) -> {
                AppDetailScreen.show(shown, this.activity, this.serviceStatus, this.scope, back, reload,
                        (ActionCallback) this.actionHandler::invoke, this.pendingValue, this.pendingFlag, this.bottomPadding,
                        (ComposerState) c);
                return Unit.INSTANCE;
            };
        }
        composer.startMovableGroup(1151340845, key);
        SwitchLambda display = new SwitchLambda(11);
        display.firstCapture = entry;
        display.secondCapture = backStack;
        display.invoke(new NavScope(), composer, 0);
        composer.endGroup();
    }

    /** Number of checks the home page counts: the system service, GreezeManager, Aurogon, PowerKeeper. */
    static final int CHECK_COUNT = 4;

    /**
     * Home: the status card (how many of the checks are ready), the connection panel (a tap checks
     * the system service again), the state of the system components, and the frozen apps.
     */
    private void homePage(ComposerState composer, ThemeColors colors) {
        RuntimeStatus status = (RuntimeStatus) this.serviceStatus.getValue();
        int ready = readyCount(status);
        CheckStatus check = CheckStatus.of(status.binderAlive, ready, CHECK_COUNT);
        float top = InsetsPadding.asPadding(InsetsHolder.current(composer).bars, composer).top + 24F;
        ScrollState scroll = ScrollModifiers.rememberScrollState(composer);
        UiModifier column = WidgetSupport.then(SizeModifiers.fillSize,
                ScrollModifiers.verticalScroll(BaseModifier.EMPTY, scroll, false),
                new PaddingModifier(16F, top, 16F, this.bottomPadding + 16F));
        MainScaffoldContent[] latest = this.latest;
        WidgetSupport.column(composer, column, new SpacedArrangement(SpacedArrangement.START, 12F), LayoutConstants.alignStart, () -> {
            WidgetSupport.text(composer, "XMillet", null, colors.onSurface(), 28, TextWeight.bold, 1);
            ComposeSupport.ServiceStatusCard(check, ready, CHECK_COUNT, composer, 0);
            ConnectionRetryContent panel = new ConnectionRetryContent();
            // The panel's first flag picks the connected look, its second the dark colours.
            panel.isDarkTheme = status.binderAlive;
            panel.isHighContrast = colors.dark;
            panel.title = "XMillet 系统服务";
            panel.message = status.binderAlive ? "已连接" : "未连接";
            panel.actionLabel = status.binderAlive ? "框架 API " + status.frameworkApiVersion : "重新检测";
            Function3 panelContent = (Function3) (scope, c, changed) ->
                    panel.invoke(ContentScope.INSTANCE, c, changed);
            ValueSupplier2 recheck = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> latest[0].refreshAction.invoke());
            Cards.card(SizeModifiers.fillWidth, 0F, null, null, null, false, recheck, panelContent, composer, 0, 2);
            StatusIndicators indicators = new StatusIndicators();
            indicators.greezeReady = status.greezeReady;
            indicators.aurogonReady = status.aurogonReady;
            indicators.powerKeeperConnected = status.powerKeeperConnected;
            Cards.card(SizeModifiers.fillWidth, null, null, indicators, composer, 0, 6);
            WidgetSupport.text(composer, "已冻结应用 " + status.frozenUids.size() + " 个", null, colors.secondaryText(), 13,
                    null, 1);
        });
    }

    /** How many of the checks the status passes. */
    static int readyCount(RuntimeStatus status) {
        return (status.binderAlive ? 1 : 0) + (status.greezeReady ? 1 : 0) + (status.aurogonReady ? 1 : 0)
                + (status.powerKeeperConnected ? 1 : 0);
    }

    /**
     * The first-run setup sheet, over the pages while the app is not set up (activityFlag): the
     * status the module reports, checked when the sheet opens and on its recheck button, the
     * checks one by one, the libxposed scope and hot-reload buttons, and done, which marks the
     * app set up (TaskCallable kind 25), so that MainContent's effects load the status from then
     * on, and closes the sheet. A tap outside closes it for this run only. The settings page's
     * permission wizard row opens it again, the app no longer set up until done.
     */
    private void setupSheet(ComposerState composer) {
        MainScaffoldContent[] latest = this.latest;
        MutableState open = this.setupOpen;
        MutableState checking = (MutableState) remember(composer, () -> new MutableState<>(Boolean.FALSE));
        // The framework status (FrameworkStatus) the scope and hot-reload buttons act on.
        MutableState framework = (MutableState) remember(composer,
                () -> new MutableState<>(RemoteSettingsSync.statusFlow.flow.getValue()));
        ValueSupplier2 close = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        ValueSupplier2 recheck = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> {
            MainScaffoldContent content = latest[0];
            StatusFetch.launch(content.scope, new StatusRefreshTask(checking, content.activity,
                    SystemBinderManager::queryRuntimeStatus, true, false, content.serviceStatus, content.serviceStatus));
            framework.setValue(RemoteSettingsSync.fetchStatus());
            return Unit.INSTANCE;
        });
        // Asks the framework for the missing scopes; its answer is shown and the status read again.
        ValueSupplier2 authorize = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> {
            List<String> missing = ScopeState.of((FrameworkStatus) framework.getValue()).scopes();
            RemoteSettingsSync.requestScope(missing, (granted, message) -> {
                Toast.makeText(latest[0].activity, message, Toast.LENGTH_SHORT).show();
                framework.setValue(RemoteSettingsSync.fetchStatus());
            });
            return Unit.INSTANCE;
        });
        // Reloads the module where an older version runs (HotReloadResult each), then shows how it went.
        ValueSupplier2 hotReload = (ValueSupplier2) remember(composer, () -> (ValueSupplier2) () -> {
            List<String> lines = new ArrayList<>();
            for (String target : ScopeState.of((FrameworkStatus) framework.getValue()).hotReloadTargets()) {
                HotReloadResult result = RemoteSettingsSync.activeBackend.hotReload(target);
                lines.add(result.status == HotReloadStatus.SUCCEEDED ? "已热重载: " + target
                        : "热重载失败 (" + target + "): " + (result.message == null ? result.status : result.message));
            }
            Toast.makeText(latest[0].activity, String.join("\n", lines), Toast.LENGTH_SHORT).show();
            framework.setValue(RemoteSettingsSync.fetchStatus());
            return Unit.INSTANCE;
        });
        boolean visible = !(Boolean) this.activityFlag.getValue() && (Boolean) open.getValue();
        if (visible) {
            composer.startReplaceGroup(1151340846);
            Effects.launchedEffect((kotlin.jvm.functions.Function2) (scope, continuation) -> recheck.invoke(), composer, Unit.INSTANCE);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1151340847);
            composer.endReplaceGroup();
        }
        RuntimeStatus status = (RuntimeStatus) this.serviceStatus.getValue();
        int ready = readyCount(status);
        TaskCallable done = new TaskCallable(25);
        done.first = this.activity;
        done.second = this.activityFlag;
        ScopeAuthContent content = new ScopeAuthContent();
        content.maxHeight = this.activity.getResources().getConfiguration().screenHeightDp * 0.7F;
        content.status = CheckStatus.of(status.binderAlive, ready, CHECK_COUNT);
        content.statusKind = ready;
        content.statusLevel = CHECK_COUNT;
        content.items = java.util.Arrays.asList(
                new CheckItem("XMillet 系统服务", status.binderAlive ? "已连接" : "未连接"),
                new CheckItem("GreezeManager", status.greezeReady ? "已就绪" : "未就绪"),
                new CheckItem("Aurogon", status.aurogonReady ? "已就绪" : "未就绪"),
                new CheckItem("PowerKeeper", status.powerKeeperConnected ? "已连接" : "未连接"));
        content.scopeState = ScopeState.of((FrameworkStatus) framework.getValue());
        content.onAuthorizeScope = authorize;
        content.onHotReload = hotReload;
        content.onRecheck = recheck;
        content.onDone = done;
        HookInstaller.showSheet(visible, null, null, 0L, 0L, 0L, true, close, 0L, 0L, false, true, 0F, content,
                composer, 0, 0, 0);
    }

    /** Processes: the apps with running processes, with their memory and whether they are frozen. */
    private void processPage(ComposerState composer, ThemeColors colors) {
        List apps = (List) this.primaryItems.getValue();
        boolean loading = (Boolean) this.loadingFlag.getValue();
        float top = InsetsPadding.asPadding(InsetsHolder.current(composer).bars, composer).top + 24F;
        ScrollState scroll = ScrollModifiers.rememberScrollState(composer);
        UiModifier column = WidgetSupport.then(SizeModifiers.fillSize,
                ScrollModifiers.verticalScroll(BaseModifier.EMPTY, scroll, false),
                new PaddingModifier(16F, top, 16F, this.bottomPadding + 16F));
        WidgetSupport.column(composer, column, new SpacedArrangement(SpacedArrangement.START, 8F), LayoutConstants.alignStart, () -> {
            WidgetSupport.text(composer, "进程", null, colors.onSurface(), 28, TextWeight.bold, 1);
            if (apps.isEmpty()) {
                composer.startReplaceGroup(-1822406471);
                WidgetSupport.text(composer, loading ? "正在加载…" : "暂无运行中的应用进程", null, colors.secondaryText(), 14,
                        null, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1822406472);
                for (Object item : apps) {
                    AppProcessInfo app = (AppProcessInfo) item;
                    composer.startMovableGroup(-1822406473, app.packageName + ":" + app.uid);
                    processRow(app, composer, colors);
                    composer.endGroup();
                }
                composer.endReplaceGroup();
            }
        });
    }

    /** One app of the process list: label, package, process count and memory, frozen or active. */
    private static void processRow(AppProcessInfo app, ComposerState composer, ThemeColors colors) {
        UiModifier card = new BackgroundModifier(colors.cardColor(), Shapes.rounded(16F))
                .then(new PaddingModifier(16F, 12F, 16F, 12F)).then(SizeModifiers.fillWidth);
        WidgetSupport.row(composer, card, Arrangements.SpaceBetween, LayoutConstants.centerVertically, () -> {
            WidgetSupport.column(composer, new WeightModifier(1F, true), Arrangements.top, LayoutConstants.alignStart, () -> {
                WidgetSupport.text(composer, app.dualApp ? app.label + " (双开)" : app.label, null, colors.onSurface(), 16,
                        TextWeight.medium, 1);
                WidgetSupport.text(composer, app.packageName + " · " + app.processCount + " 个进程 · " + app.memoryText, null,
                        colors.secondaryText(), 12, null, 1);
            });
            String state = app.marked ? "墓碑" : app.active ? "活跃" : "空闲";
            long stateColor = app.marked ? colors.primary() : colors.secondaryText();
            WidgetSupport.text(composer, state, new PaddingModifier(12F, 0F, 0F, 0F), stateColor, 13, TextWeight.medium, 1);
        });
    }

    /**
     * The bottom bar: one item per screen, the selected one marked; a tap navigates there. A
     * floating bar is a pill above the navigation bar, a docked one spans the bottom edge.
     */
    private void bottomBar(ModifierHolder surface, ComposerState composer, ThemeColors colors) {
        float navigationBar = InsetsPadding.asPadding(InsetsHolder.current(composer).navigationBars, composer).bottom();
        boolean blur = this.floatingBar ? this.floatingBarBlur : true;
        UiModifier bar;
        if (this.floatingBar) {
            CornerShape pill = Shapes.rounded(BAR_HEIGHT / 2F);
            bar = new PaddingModifier(FLOATING_MARGIN + 8F, 0F, FLOATING_MARGIN + 8F, FLOATING_MARGIN + navigationBar)
                    .then(BlurModifiers.glass(new SizeLimitModifier(Float.NaN, Float.NaN, BAR_HEIGHT, BAR_HEIGHT)
                            .then(new PaddingModifier(6F, 6F, 6F, 6F)), surface, this.blurState, this.tintState, blur,
                            colors.surface(), pill))
                    .then(SizeModifiers.fillWidth);
        } else {
            bar = BlurModifiers.glass(new PaddingModifier(6F, 6F, 6F, 6F + navigationBar), surface, this.blurState,
                    this.tintState, blur, colors.surface(), Shapes.RECTANGLE).then(SizeModifiers.fillWidth);
        }
        List screens = this.screens;
        MainScaffoldContent[] latest = this.latest;
        int selected = this.navigator.selectedPage.getIntValue();
        WidgetSupport.row(composer, bar, Arrangements.start, LayoutConstants.centerVertically, () -> {
            for (int i = 0; i < screens.size(); i++) {
                Screen screen = (Screen) screens.get(i);
                boolean isSelected = i == selected;
                composer.startMovableGroup(-1539225114, screen);
                Function0 select = (Function0) remember(composer, () -> (Function0) () -> latest[0].onNavigate.invoke(screen));
                UiModifier item = new WeightModifier(1F, true)
                        .then(new SizeLimitModifier(Float.NaN, Float.NaN, BAR_HEIGHT - 12F, BAR_HEIGHT - 12F))
                        .then(new ClipModifier(Shapes.rounded((BAR_HEIGHT - 12F) / 2F)))
                        .then(new BackgroundModifier(isSelected ? colors.secondaryContainer() : ColorValue.TRANSPARENT, null))
                        .then(new ClickModifier(true, select));
                WidgetSupport.box(composer, item, BugReportGenerator.alignCenter, () -> WidgetSupport.text(composer,
                        label(screen), null, isSelected ? colors.primary() : colors.onSurfaceVariant(), 13,
                        isSelected ? TextWeight.semiBold : TextWeight.medium, 1));
                composer.endGroup();
            }
        });
    }

    /** The bottom-bar label of screen. */
    static String label(Screen screen) {
        switch (screen) {
            case Home:
                return "首页";
            case Apps:
                return "应用";
            case Processes:
                return "进程";
            case TombStats:
                return "墓碑";
            default:
                return "设置";
        }
    }
}
