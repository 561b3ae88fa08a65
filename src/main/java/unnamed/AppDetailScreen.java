package unnamed;

import static unnamed.ComposerState.remember;

import android.content.SharedPreferences;
import android.widget.Toast;

import io.github.obsara.millet.ui.MainActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The detail page of one app of the app list, shown over the pager while an app is open (the
 * caller keys it by the app, so its states start afresh for each app):
 * <ul>
 * <li>the header (AppDetailContent kind 1: icon, name, version, package, dual/UID/system badges)
 * with the app's policy badges (kind 2);</li>
 * <li>the power-policy label (SimulationWorker task 0);</li>
 * <li>the policy switches, each writing the app's entry in a per-app set of the Settings
 * preferences (SettingsWriter): the freeze-exempt whitelist (AppSetDefaults, which also applies
 * the system battery policy over binder code 15), the message app, force freeze with its options
 * (LockStateProvider) and "don't freeze with a foreground service";</li>
 * <li>the diagnosis row (SwitchLambda kind 7: its click hands the app's package, which BodyHolder
 * carries, to diagnose, MainActivity's ServiceActionLambda kind 9: binder code 12 answered through
 * PowerKeeper); the reason the service pushes back for this app (pendingValue, DisposeLambda kind
 * 0) shows as a toast;</li>
 * <li>the app's processes (ComposeScreenLambda kind 0, from the code 14 snapshot; the top bar's
 * refresh reads it again);</li>
 * <li>today's freeze statistics of the app (FreezeStatusContent kind 0).</li>
 * </ul>
 * The top bar's back runs back (the system's back is the back-stack entry's).
 */
public final class AppDetailScreen {
    private AppDetailScreen() {
    }

    public static void show(AppItem app, MainActivity activity, MutableState serviceStatus, TaskScope scope,
            ValueSupplier2 back, ValueSupplier2 onWritten, ActionCallback diagnose, MutableState pendingValue,
            MutableState pendingFlag, float bottomPadding, ComposerState composer) {
        ThemeColors colors = WidgetSupport.colors(composer);
        AppInfo info = AppInfo.of(app);
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(activity);
        RuntimeStatus status = (RuntimeStatus) serviceStatus.getValue();
        MutableState white = policy(composer, prefs, "whiteAppSet", app);
        MutableState message = policy(composer, prefs, "messageAppSet", app);
        MutableState force = policy(composer, prefs, "forceFreezeSet", app);
        MutableState blockThaw = policy(composer, prefs, "blockThawSet", app);
        MutableState forbidSync = policy(composer, prefs, "forbidSyncBinderSet", app);
        MutableState fgs = policy(composer, prefs, "notFreezeWhenHasFgsSet", app);
        MutableState ignoreNetworkWake = policy(composer, prefs, "ignoreNetworkWakeSet", app);
        MutableState cloudTombstone = (MutableState) remember(composer, () -> RuntimeUtils.stateOf(app.cloudTombstoneWhitelisted));
        MutableState loading = (MutableState) remember(composer, () -> RuntimeUtils.stateOf(Boolean.FALSE));
        MutableState label = (MutableState) remember(composer, () -> RuntimeUtils.stateOf(null));
        MutableState processes = (MutableState) remember(composer, () -> RuntimeUtils.stateOf(List.of()));
        MutableState scanning = (MutableState) remember(composer, () -> RuntimeUtils.stateOf(Boolean.FALSE));
        MutableState snapshotReady = (MutableState) remember(composer, () -> RuntimeUtils.stateOf(Boolean.FALSE));
        MutableState stats = (MutableState) remember(composer, () -> RuntimeUtils.stateOf(null));
        MutableIntState refreshes = (MutableIntState) remember(composer, () -> new MutableIntState(0));
        Effects.launchedEffect(new AppDetailLoad(0, activity, info, status, label, null, null), composer, app.packageName);
        Effects.launchedEffect(new AppDetailLoad(1, activity, info, status, processes, scanning, snapshotReady), composer,
                refreshes.getIntValue());
        Effects.launchedEffect(new AppDetailLoad(2, activity, info, status, stats, null, null), composer, status.binderAlive);
        Object arrived = pendingValue.getValue();
        Effects.launchedEffect((Function2) (effectScope, continuation) -> {
            if ((Boolean) pendingFlag.getValue() && arrived instanceof Pair && app.packageName.equals(((Pair) arrived).getFirst())) {
                pendingFlag.setValue(Boolean.FALSE);
                Toast.makeText(activity, (String) ((Pair) arrived).getSecond(), Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }, composer, arrived);

        float top = InsetsPadding.asPadding(InsetsHolder.current(composer).bars, composer).top + 16F;
        ScrollState scroll = ScrollModifiers.rememberScrollState(composer);
        UiModifier page = WidgetSupport.then(SizeModifiers.fillSize, new BackgroundModifier(colors.screenColor(), null),
                ScrollModifiers.verticalScroll(BaseModifier.EMPTY, scroll, false),
                new PaddingModifier(16F, top, 16F, bottomPadding + 16F));
        PaddingSpec inside = new PaddingSpec(16F, 14F, 16F, 14F);
        WidgetSupport.column(composer, page, Arrangements.spacedBy(12F), LayoutConstants.alignStart, () -> {
            WidgetSupport.row(composer, SizeModifiers.fillWidth, Arrangements.spacedBy(8F), LayoutConstants.centerVertically, () -> {
                Buttons.button("返回", back, null, true, 0F, 0F, 0F, null, null, null, composer, 0, 2 | 16 | 32 | 64 | 128 | 256);
                WidgetSupport.text(composer, "应用详情", new WeightModifier(1F, true), colors.onSurface(), 22, TextWeight.bold, 1);
                Buttons.button("刷新", () -> {
                    refreshes.setIntValue(refreshes.getIntValue() + 1);
                    return Unit.INSTANCE;
                }, null, true, 0F, 0F, 0F, null, null, null, composer, 0, 2 | 16 | 32 | 64 | 128 | 256);
            });
            Cards.card(SizeModifiers.fillWidth, inside, null, (Function3) (cardScope, c, f) -> {
                AppDetailContent header = new AppDetailContent(1);
                header.appInfo = app;
                header.f(cardScope, c, 0);
                AppDetailContent badges = new AppDetailContent(2);
                badges.appInfo = app;
                kf.c(new PaddingModifier(0F, 8F, 0F, 0F), Arrangements.spacedBy(5F), Arrangements.spacedBy(4F), null, 0, 0,
                        badges, (ComposerState) c, 0, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            Cards.card(SizeModifiers.fillWidth, inside, null, (Function3) (cardScope, c, f) -> {
                ComposerState card = (ComposerState) c;
                WidgetSupport.text(card, "电源策略", null, colors.onSurface(), 15, TextWeight.semiBold, 1);
                Object text = label.getValue();
                WidgetSupport.text(card, text == null ? "读取中…" : (String) text, null, colors.secondaryText(), 13, null, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            Cards.card(SizeModifiers.fillWidth, null, null, (Function3) (cardScope, c, f) -> {
                ComposerState card = (ComposerState) c;
                AppSetDefaults whitelist = new AppSetDefaults();
                whitelist.scope = scope;
                whitelist.whiteAppSet = white;
                whitelist.messageAppSet = message;
                whitelist.forceFreezeSet = force;
                whitelist.blockThawSet = blockThaw;
                whitelist.forbidSyncBinderSet = forbidSync;
                whitelist.ignoreNetworkWakeSet = ignoreNetworkWake;
                whitelist.notFreezeWhenHasFgsSet = fgs;
                whitelist.preferences = prefs;
                whitelist.continuation = onWritten;
                whitelist.settingsRepository = info;
                whitelist.loading = loading;
                whitelist.context = activity;
                whitelist.resultState = serviceStatus;
                ClampMath.switchRow((Boolean) white.getValue(), whitelist, "免冻结白名单",
                        (Boolean) loading.getValue() ? "正在写入系统省电策略…" : "永不冻结该应用，并将其设为系统省电策略的无限制应用",
                        null, card);
                ClampMath.switchRow((Boolean) message.getValue(), writer(message, prefs, onWritten, info, "messageAppSet"),
                        "消息应用", "放行该应用的推送广播，不延迟其消息", null, card);
                LockStateProvider forceFreeze = new LockStateProvider();
                forceFreeze.lockEnabled = force;
                forceFreeze.whitelistEnabled = white;
                forceFreeze.exemptEnabled = fgs;
                forceFreeze.prefs = prefs;
                forceFreeze.lockRepository = app;
                forceFreeze.navigator = onWritten == null ? null : onWritten::invoke;
                forceFreeze.backgroundLock = blockThaw;
                forceFreeze.syncLock = forbidSync;
                forceFreeze.cloudLock = ignoreNetworkWake;
                forceFreeze.cloudTombstone = cloudTombstone;
                forceFreeze.f(cardScope, card, 0);
                ClampMath.switchRow((Boolean) fgs.getValue(), writer(fgs, prefs, onWritten, info, "notFreezeWhenHasFgsSet"),
                        "前台服务不冻结", "应用运行前台服务时不冻结", null, card);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            SwitchLambda diagnoseRow = new SwitchLambda(7);
            diagnoseRow.firstCapture = diagnose;
            diagnoseRow.secondCapture = new BodyHolder(app.packageName);
            Cards.card(SizeModifiers.fillWidth, null, null, diagnoseRow, composer, 0, 0);
            Cards.card(SizeModifiers.fillWidth, inside, null, (Function3) (cardScope, c, f) -> {
                WidgetSupport.text((ComposerState) c, "运行进程", null, colors.onSurface(), 15, TextWeight.semiBold, 1);
                ComposeScreenLambda list = new ComposeScreenLambda(0);
                list.stateValue = processes;
                list.dataSource = status;
                list.selectionHolder = info;
                list.stateHolderH = scanning;
                list.stateHolderI = snapshotReady;
                list.invoke(cardScope, c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            Cards.card(SizeModifiers.fillWidth, inside, null, (Function3) (cardScope, c, f) -> {
                ComposerState card = (ComposerState) c;
                WidgetSupport.text(card, "今日墓碑统计", null, colors.onSurface(), 15, TextWeight.semiBold, 1);
                Object appStats = stats.getValue();
                if (appStats instanceof FreezeStats) {
                    card.startReplaceGroup(-1102561381);
                    FreezeStatusContent summary = new FreezeStatusContent(0);
                    summary.state = (FreezeStats) appStats;
                    summary.f(cardScope, card, 0);
                    card.endReplaceGroup();
                } else {
                    card.startReplaceGroup(-1102561382);
                    WidgetSupport.text(card, "暂无该应用的统计", null, colors.secondaryText(), 13, null, 0);
                    card.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }, composer, 0, 0);
        });
    }

    /** Whether app is in the per-app set key, remembered as a state. */
    private static MutableState policy(ComposerState composer, SharedPreferences prefs, String key, AppItem app) {
        return (MutableState) remember(composer,
                () -> RuntimeUtils.stateOf(SettingsCache.getStringSetSetting(prefs, key).contains(app.packageName)));
    }

    /** A switch callback that puts the app in, or takes it out of, the set key. */
    private static ActionCallback writer(MutableState state, SharedPreferences prefs, ValueSupplier2 onWritten, AppInfo app,
            String key) {
        return value -> {
            state.setValue(value);
            SettingsWriter.putBoolean(prefs, onWritten, app, key, (Boolean) value);
            return Unit.INSTANCE;
        };
    }
}
