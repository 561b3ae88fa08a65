package unnamed;

import static unnamed.ComposerState.remember;

import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of the freeze statistics page (ComposeSupport.ResetStatsDialog), invoked by the
 * scaffold with (padding, composer, changed). Under the window tabs (TriggerType), the
 * sample-data switch and the refresh, help and methodology actions it shows what the last load
 * gave (statsState):
 * <ul>
 * <li>InitialStats: that it is loading;</li>
 * <li>EmptyStats: the banner that offers to switch the statistics on (setting freezeStats);</li>
 * <li>NotSupported / NotFound: why there are no statistics;</li>
 * <li>SnapshotResult: the summary (freezes; background wakes, intercepted wakes and cumulative
 * tombstone time, each opening its detail), the wake-reason breakdown, the chart of the window
 * with tap selection, the intercept panel, the apps ranked by the chosen RankingMode (each
 * opening its detail), the recent events and the note card.</li>
 * </ul>
 * The top bar shares the busy, stats and detail states (detailState: the methodology sheet is
 * open); selectedItem is the open detail: a summary key (String) or an app (FreezeStats).
 */
public final class ScreenBody implements Function3<Object, Object, Object, Object> {
    /** Summary keys held by selectedItem while their detail is open. */
    static final String WAKES = "wakes";
    static final String INTERCEPTS = "intercepts";
    static final String TOMBSTONE = "tombstone";

    /** The blur layer behind the screen, or null when blur is off (the page is then opaque). */
    public ModifierHolder background;
    public CoroutineScope scope;
    /** Whether the sample (simulated) statistics are shown. */
    public MutableState aggregateState;
    public Context context;
    /** The window shown. */
    public TriggerType type;
    public boolean rootAvailable;
    public boolean frozen;
    public ScrollState scrollState;
    public PlatformContext platformContext;
    /** Leaves the page (to the first page). */
    public FreezeCallback onDismiss;
    public MutableState busyState;
    public MutableState statsState;
    /** Room left under the page for the floating bar (dp). */
    public float fabMarginPx;
    /** The ranked list's state (the list scrolls with the page, so it is kept only). */
    public MutexHolder listState;
    /** Index of the window in TriggerType.ENTRIES. */
    public MutableIntState typeIndex;
    /** Opens the process list, where the current frozen state of each app is shown. */
    public ValueSupplier2 showFreezeEntry;
    /** Index of the ranking in RankingMode. */
    public MutableIntState pageIndex;
    public MutableIntState refreshCounter;
    public MutableState selectedItem;
    public MutableState detailState;

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x81) != 0x80)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeColors colors = WidgetSupport.colors(composer);
        MutableState helpState = (MutableState) remember(composer, () -> UiFactory.mutableState(Boolean.FALSE));
        AnimationSpecHolder enableCounter = (AnimationSpecHolder) remember(composer, () -> new AnimationSpecHolder(0));
        Object result = this.statsState.getValue();
        UiModifier page = WidgetSupport.then(SizeModifiers.fillSize,
                this.background == null ? new BackgroundModifier(colors.screenColor(), null) : null,
                ScrollModifiers.verticalScroll(BaseModifier.EMPTY, this.scrollState, false),
                new PaddingModifier(16F, 8F, 16F, this.fabMarginPx + 16F));
        WidgetSupport.column(composer, page, Arrangements.spacedBy(12F), LayoutConstants.alignStart, () -> {
            windowTabs(composer, colors);
            actionRow(composer, colors, helpState);
            if (result instanceof SnapshotResult) {
                composer.startReplaceGroup(-1836106001);
                snapshot(composer, colors, ((SnapshotResult) result).snapshot);
                composer.endReplaceGroup();
            } else if (result instanceof EmptyStats) {
                composer.startReplaceGroup(-1836106002);
                collectionOff(composer, enableCounter);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1836106003);
                status(composer, colors, result);
                composer.endReplaceGroup();
            }
        });
        helpDialog(composer, helpState);
        MutableState detail = this.detailState;
        ComposeSupport.StatsCaliberNote(Boolean.TRUE.equals(detail.getValue()), () -> {
            detail.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer, 0);
        if (result instanceof SnapshotResult) {
            composer.startReplaceGroup(-1836106004);
            detailDialog(composer, colors, ((SnapshotResult) result).snapshot);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1836106005);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** Today, the last 7 days, since boot: a tap shows that window. */
    private void windowTabs(ComposerState composer, ThemeColors colors) {
        MutableIntState index = this.typeIndex;
        PlatformContext platform = this.platformContext;
        WidgetSupport.row(composer, SizeModifiers.fillWidth, Arrangements.spacedBy(8F), LayoutConstants.centerVertically,
                () -> {
                    for (TriggerType window : TriggerType.ENTRIES) {
                        composer.startMovableGroup(window.ordinal(), window);
                        chip(composer, colors, TopBarContent.periodLabel(window), window == this.type, () -> {
                            platform.tick();
                            index.setIntValue(window.ordinal());
                            return Unit.INSTANCE;
                        });
                        composer.endGroup();
                    }
                });
    }

    /** The sample-data switch, the refresh, the help dialog and the methodology sheet. */
    private void actionRow(ComposerState composer, ThemeColors colors, MutableState helpState) {
        MutableState sample = this.aggregateState;
        boolean sampleOn = Boolean.TRUE.equals(sample.getValue());
        boolean busy = Boolean.TRUE.equals(this.busyState.getValue());
        MutableState detail = this.detailState;
        WidgetSupport.row(composer, SizeModifiers.fillWidth, Arrangements.spacedBy(8F), LayoutConstants.centerVertically,
                () -> {
                    chip(composer, colors, sampleOn ? "示例数据：开" : "示例数据：关", sampleOn, () -> {
                        sample.setValue(!Boolean.TRUE.equals(sample.getValue()));
                        return Unit.INSTANCE;
                    });
                    chip(composer, colors, busy ? "刷新中…" : "刷新", false, () -> {
                        ComposeSupport.showIfEnabled(this.scope, this.busyState, this.context, this.type,
                                this.rootAvailable, this.frozen, this.aggregateState, this.statsState);
                        return Unit.INSTANCE;
                    });
                    chip(composer, colors, "说明", false, () -> {
                        helpState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    });
                    chip(composer, colors, "统计口径", false, () -> {
                        detail.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    });
                });
    }

    /** Loading, not supported, or the service not reached. */
    private void status(ComposerState composer, ThemeColors colors, Object result) {
        String title;
        String text;
        if (result instanceof NotSupported) {
            title = "暂不支持墓碑统计";
            text = "系统冻结服务尚未就绪，或当前系统不提供冻结入口。";
        } else if (result instanceof NotFound) {
            title = "未连接到系统服务";
            text = "无法读取统计数据，请确认模块已在系统框架中生效；连接后将自动刷新。";
        } else {
            title = "正在加载统计…";
            text = null;
        }
        FreezeCallback leave = this.onDismiss;
        card(composer, () -> {
            WidgetSupport.text(composer, title, null, colors.onSurface(), 16, TextWeight.bold, 0);
            if (text != null) {
                composer.startReplaceGroup(-1836106006);
                WidgetSupport.text(composer, text, null, colors.secondaryText(), 13, null, 0);
                Buttons.button("返回首页", () -> leave.apply(null, null), null, true, 0F, 0F, 0F, null, null, null,
                        composer, 0, 4 | 16 | 32 | 64 | 128 | 256);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1836106007);
                composer.endReplaceGroup();
            }
        });
    }

    /** The banner offering to switch the statistics on; the reload follows the new setting. */
    private void collectionOff(ComposerState composer, AnimationSpecHolder enableCounter) {
        Context context = this.context;
        MutableIntState refresh = this.refreshCounter;
        MutableState shown = (MutableState) remember(composer, () -> UiFactory.mutableState(Boolean.TRUE));
        if (!Boolean.TRUE.equals(shown.getValue())) {
            return;
        }
        StatsSettingsLambda banner = new StatsSettingsLambda(9);
        banner.settingsHolder = (ValueSupplier2) () -> {
            SettingsCache.saveBooleanSetting(SettingsCache.getSettingsPreferences(context), "freezeStats", true);
            refresh.setIntValue(refresh.getIntValue() + 1);
            return Unit.INSTANCE;
        };
        banner.contextHolder = this.scope;
        banner.deviceState = shown;
        banner.itemsHolder = enableCounter;
        banner.invoke(LayoutScope.INSTANCE, composer, 0);
    }

    /** Everything the loaded statistics show. */
    private void snapshot(ComposerState composer, ThemeColors colors, FreezeStatsSnapshot stats) {
        MutableState selected = this.selectedItem;
        if (stats.isSample) {
            composer.startReplaceGroup(-1836106008);
            MutableState sample = this.aggregateState;
            ComposeSupport.sampleDataNotice(arg -> {
                sample.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1836106009);
            composer.endReplaceGroup();
        }
        // The summary (SwitchLambda kind 5): background wakes, intercepts and the tombstone time
        // open their detail.
        SwitchLambda summary = new SwitchLambda(5);
        summary.firstCapture = stats;
        summary.secondCapture = new StatsActions(() -> select(selected, WAKES), () -> select(selected, INTERCEPTS),
                () -> select(selected, TOMBSTONE));
        card(composer, () -> summary.invoke(FormatScope.INSTANCE, composer, 0));
        card(composer, () -> ComposeSupport.WakeStatsContent(stats.wakeByCategory, composer, 0));
        card(composer, () -> ComposeSupport.showWakeWaveChart(this.type, stats.buckets, composer, 0));
        card(composer, () -> ComposeSupport.InterceptStatsPanel(stats, composer, 0));
        ranking(composer, colors, stats);
        // Each recent event already carries its app's name and info, so no app groups are passed.
        ComposeSupport.recentEventsSection(stats.recent, java.util.Collections.emptyList(), null, composer, 0);
        ComposeSupport.showAppFreezeCard(stats, composer, 0);
        Buttons.button("查看进程列表（当前冻结状态）", this.showFreezeEntry, SizeModifiers.fillWidth, true, 0F, 0F, 0F, null,
                null, null, composer, 0, 16 | 32 | 64 | 128 | 256);
    }

    /** Opens the detail of a summary figure. */
    private static Object select(MutableState selected, String key) {
        selected.setValue(key);
        return Unit.INSTANCE;
    }

    /** The apps ranked by the chosen RankingMode; a tap opens the app's detail. */
    private void ranking(ComposerState composer, ThemeColors colors, FreezeStatsSnapshot stats) {
        MutableIntState page = this.pageIndex;
        RankingMode mode = RankingMode.values()[Math.max(0, Math.min(page.getIntValue(), RankingMode.values().length - 1))];
        MutableState selected = this.selectedItem;
        List<FreezeStats> apps = new ArrayList<>((List<FreezeStats>) stats.apps);
        Comparator<FreezeStats> order;
        switch (mode) {
            case WAKE:
                order = Comparator.comparingInt(FreezeStats::totalWakeCount);
                break;
            case ACTIVE:
                order = Comparator.comparingLong(app -> app.activeDuration);
                break;
            default:
                order = Comparator.comparingInt(app -> app.freezeCount);
                break;
        }
        apps.sort(order.reversed());
        long top = apps.isEmpty() ? 0L : rankValue(apps.get(0), mode);
        card(composer, () -> {
            WidgetSupport.text(composer, "应用排行", null, colors.onSurface(), 16, TextWeight.bold, 1);
            // The ranking modes (ActionListContent kind 1, a segmented control): a tap picks one.
            ActionListContent modes = new ActionListContent(1);
            modes.selectedState = page;
            modes.invoke(ChipRowScope.INSTANCE, composer, 0);
            if (apps.isEmpty()) {
                composer.startReplaceGroup(-1836106010);
                WidgetSupport.text(composer, "本时段暂无应用数据", null, colors.secondaryText(), 13, null, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1836106011);
                for (int i = 0; i < apps.size(); i++) {
                    FreezeStats app = apps.get(i);
                    composer.startMovableGroup(app.uid, app.packageName);
                    float progress = top > 0L ? (float) rankValue(app, mode) / top : 0F;
                    // The row shows its rank from 1 (the first three highlighted).
                    ComposeSupport.ProcessStatusRow(i + 1, app, mode, progress, () -> {
                        selected.setValue(app);
                        return Unit.INSTANCE;
                    }, composer, 0);
                    composer.endGroup();
                }
                composer.endReplaceGroup();
            }
        });
    }

    /** The figure an app is ranked by. */
    private static long rankValue(FreezeStats app, RankingMode mode) {
        switch (mode) {
            case WAKE:
                return app.totalWakeCount();
            case ACTIVE:
                return app.activeDuration;
            default:
                return app.freezeCount;
        }
    }

    /** The help dialog (IndexedComposable kind 0); its button closes it. */
    private void helpDialog(ComposerState composer, MutableState helpState) {
        ValueSupplier2 close = () -> {
            helpState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        IndexedComposable body = (IndexedComposable) remember(composer, () -> new IndexedComposable(0));
        body.action = close;
        Dialogs.show(Boolean.TRUE.equals(helpState.getValue()), close, null, 0L, 0L, 0L, true, null, 0L, 0L, false, 0F,
                body, composer, 0, 0);
    }

    /** The detail of the selected summary figure or app. */
    private void detailDialog(ComposerState composer, ThemeColors colors, FreezeStatsSnapshot stats) {
        MutableState selected = this.selectedItem;
        Object item = selected.getValue();
        ValueSupplier2 close = () -> {
            selected.setValue(null);
            return Unit.INSTANCE;
        };
        Function3<Object, Object, Object, Object> content = (scope, c, f) -> {
            ComposerState dialog = (ComposerState) c;
            if (item instanceof FreezeStats) {
                dialog.startReplaceGroup(-1836106012);
                FreezeStats app = (FreezeStats) item;
                WidgetSupport.text(dialog, app.label, null, colors.onSurface(), 18, TextWeight.bold, 1);
                WidgetSupport.text(dialog, app.packageName, null, colors.secondaryText(), 12, null, 1);
                FreezeStatusContent summary = new FreezeStatusContent(0);
                summary.state = app;
                summary.f(scope, dialog, 0);
                FreezeStatusContent reasons = new FreezeStatusContent(1);
                reasons.state = app;
                reasons.f(scope, dialog, 0);
                // Its intercepts by rule and its top raw thaw reasons (SwitchLambda kind 4).
                SwitchLambda blocked = new SwitchLambda(4);
                blocked.firstCapture = new ArrayList<>(app.interceptByRule.entrySet());
                blocked.secondCapture = app;
                blocked.invoke(CardScope.INSTANCE, dialog, 0);
                dialog.endReplaceGroup();
            } else {
                dialog.startReplaceGroup(-1836106013);
                summaryDetail(dialog, colors, stats, String.valueOf(item));
                dialog.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        Dialogs.show(item != null, close, null, 0L, 0L, 0L, true, null, 0L, 0L, false, 0F, content, composer, 0, 0);
    }

    /** What lies behind a summary figure. */
    private static void summaryDetail(ComposerState composer, ThemeColors colors, FreezeStatsSnapshot stats, String key) {
        switch (key) {
            case WAKES:
                WidgetSupport.text(composer, "后台唤醒", null, colors.onSurface(), 18, TextWeight.bold, 1);
                WidgetSupport.text(composer, "息屏唤醒 " + ComposeSupport.formatCount(stats.screenOffWakeCount) + " 次",
                        null, colors.secondaryText(), 13, null, 0);
                ComposeSupport.WakeStatsContent(stats.wakeByCategory, composer, 0);
                // The wakes of the window, bar by bar (SwitchLambda's default kind).
                SwitchLambda chart = new SwitchLambda(-1);
                chart.firstCapture = stats;
                chart.secondCapture = new ChartColors();
                chart.invoke(FormatScope.INSTANCE, composer, 0);
                break;
            case INTERCEPTS:
                WidgetSupport.text(composer, "拦截唤醒", null, colors.onSurface(), 18, TextWeight.bold, 1);
                ComposeSupport.InterceptStatsPanel(stats, composer, 0);
                break;
            default:
                WidgetSupport.text(composer, "累计墓碑", null, colors.onSurface(), 18, TextWeight.bold, 1);
                WidgetSupport.text(composer, "各应用冻结时长合计 " + ComposeSupport.formatDuration(stats.frozenMillisTotal)
                        + "，息屏时长 " + ComposeSupport.formatDuration(stats.screenOffMillis) + "。", null,
                        colors.secondaryText(), 13, null, 0);
                topApps(composer, colors, stats);
                break;
        }
    }

    /** The five apps with the longest frozen time. */
    private static void topApps(ComposerState composer, ThemeColors colors, FreezeStatsSnapshot stats) {
        List<FreezeStats> apps = new ArrayList<>((List<FreezeStats>) stats.apps);
        apps.sort(Comparator.comparingLong((FreezeStats app) -> app.frozenMillis).reversed());
        for (int i = 0; i < Math.min(5, apps.size()); i++) {
            FreezeStats app = apps.get(i);
            String figure = ComposeSupport.formatDuration(app.frozenMillis);
            WidgetSupport.text(composer, (i + 1) + ". " + app.label + "  " + figure, null, colors.onSurface(), 14, null,
                    1);
        }
    }

    /** A rounded chip; the chosen one takes the accent colour. */
    private static void chip(ComposerState composer, ThemeColors colors, String label, boolean chosen,
            ValueSupplier2 onClick) {
        UiModifier modifier = WidgetSupport.then(new ClipModifier(Shapes.rounded(16F)),
                new BackgroundModifier(chosen ? colors.accent() : colors.cardColor(), null),
                WidgetSupport.click(true, onClick), new PaddingModifier(12F, 6F, 12F, 6F));
        WidgetSupport.box(composer, modifier, LayoutConstants.center, () -> WidgetSupport.text(composer, label, null,
                chosen ? colors.getOnAccentColor() : colors.onSurface(), 13, chosen ? TextWeight.medium : null, 1));
    }

    /** A full-width card holding a column. */
    private static void card(ComposerState composer, Runnable children) {
        Function2<Object, Object, Object> content = (c, f) -> {
            WidgetSupport.column(composer, SizeModifiers.fillWidth, Arrangements.spacedBy(8F),
                    LayoutConstants.alignStart, children);
            return Unit.INSTANCE;
        };
        Cards.card(SizeModifiers.fillWidth, new PaddingSpec(16F, 14F, 16F, 14F), null, content, composer, 0, 4);
    }
}
