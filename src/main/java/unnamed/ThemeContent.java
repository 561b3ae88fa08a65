package unnamed;

import static unnamed.ComposerState.remember;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of the theme page's scaffold, invoked with (padding, composer, changed): a scrolling
 * column of cards. Colours: the colour mode, Monet, the key colour swatches (while Monet is on),
 * the palette style and the colour spec. Interface: blur, the floating bottom bar and its blur.
 * Pages: the freeze statistics page and the launcher icon. Every choice sets its state in args (the
 * theme and the scaffold follow it) and stores it under its "ui_" key of args.preferences.
 * ComposeHelpersKt.ThemeSettingsScreen fills the fields on every composition.
 */
public final class ThemeContent implements Function3<Object, Object, Object, Object> {
    /** Key colours offered while Monet is on (ARGB); 0 takes the wallpaper's colour. */
    static final int[] KEY_COLORS = {0, 0xFF3482FF, 0xFF0F9D58, 0xFFF4B400, 0xFFE8453C, 0xFF9C27B0, 0xFF00ACC1,
            0xFFFF7043};
    static final VectorIcon MONET_ICON = VectorIcon.withoutArt("Monet");
    static final VectorIcon PALETTE_ICON = VectorIcon.withoutArt("PaletteStyle");
    static final VectorIcon SPEC_ICON = VectorIcon.withoutArt("ColorSpec");
    static final VectorIcon BLUR_ICON = VectorIcon.withoutArt("Blur");
    static final VectorIcon FLOATING_BAR_ICON = VectorIcon.withoutArt("FloatingBar");
    static final VectorIcon FLOATING_BAR_BLUR_ICON = VectorIcon.withoutArt("FloatingBarBlur");

    /** The blur backdrop of the top bar, or null without blur (not drawn by the body). */
    public Object backdrop;
    /** The top bar's scroll state (not used by the body, which scrolls on its own). */
    public Object scroll;
    public SettingsState args;
    /** PaletteStyle.variants, in the order of styleNames. */
    public List variants;
    /** ColorSpec.versions, in the order of specNames. */
    public List versions;
    /** Whether the page is drawn dark (the colour mode, or the system's theme when it follows it). */
    public boolean darkTheme;
    public Context context;
    public List styleNames;
    public List specNames;

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        ThemeColors colors = WidgetSupport.colors(composer);
        SettingsState settings = this.args;
        SharedPreferences prefs = settings.preferences;
        Context context = this.context;
        ComponentName alias = new ComponentName(context.getPackageName(),
                context.getPackageName() + ".ui.MainActivityAlias");
        MutableState launcherVisible = (MutableState) remember(composer, () -> new MutableState<>(
                context.getPackageManager().getComponentEnabledSetting(alias)
                        != PackageManager.COMPONENT_ENABLED_STATE_DISABLED));
        ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
        UiModifier column = WidgetSupport.then(SizeModifiers.fillSize,
                ScrollModifiers.verticalScroll(BaseModifier.EMPTY, scrollState, false),
                new PaddingModifier(12f, 8f, 12f, 24f));
        WidgetSupport.column(composer, column, Arrangements.spacedBy(12f), LayoutConstants.alignStart, () -> {
            sectionTitle(composer, colors, "颜色");
            card(composer, () -> colorCard(composer, settings, prefs));
            sectionTitle(composer, colors, "界面效果");
            card(composer, () -> {
                booleanSwitch(composer, settings.enableBlur, prefs, "ui_enable_blur", "玻璃模糊",
                        "顶栏与底栏使用实时模糊的玻璃材质", BLUR_ICON);
                booleanSwitch(composer, settings.floatingBar, prefs, "ui_floating_bar", "悬浮底栏",
                        "底栏以悬浮胶囊显示，关闭后停靠在屏幕底部", FLOATING_BAR_ICON);
                booleanSwitch(composer, settings.floatingBarBlur, prefs, "ui_floating_bar_blur", "悬浮底栏模糊",
                        "悬浮底栏使用玻璃模糊背景", FLOATING_BAR_BLUR_ICON);
            });
            sectionTitle(composer, colors, "页面");
            card(composer, () -> {
                boolean statsVisible = (Boolean) settings.showTombStats.getValue();
                SettingsLambda statsLambda = (SettingsLambda) remember(composer, () -> new SettingsLambda(1));
                statsLambda.settings = settings;
                ClampMath.switchRow(statsVisible, statsLambda, "墓碑统计",
                        "在底栏显示墓碑统计页：冻结、唤醒与拦截次数", UiResources.TOMBSTONE_STATS, composer);
                ToggleLambda launcherLambda = (ToggleLambda) remember(composer, () -> new ToggleLambda(16));
                launcherLambda.first = context;
                launcherLambda.second = alias;
                launcherLambda.state = launcherVisible;
                VarHandle.storeStoreFence();
                ClampMath.switchRow((Boolean) launcherVisible.getValue(), launcherLambda, "显示桌面启动图标",
                        "关闭后可从 LSPosed 管理器的模块设置中打开 XMillet", UiResources.LAUNCHER_ICON, composer);
            });
        });
        return Unit.INSTANCE;
    }

    /** Colour mode, Monet, the key colours, the palette style and the colour spec. */
    private void colorCard(ComposerState composer, SettingsState settings, SharedPreferences prefs) {
        List modes = ArrayFactory.listOf(new String[]{"跟随系统", "始终浅色", "始终深色"});
        SettingsLambda modeLambda = (SettingsLambda) remember(composer, () -> new SettingsLambda(0));
        modeLambda.settings = settings;
        SpringDefaults.choiceRow(modes, settings.darkMode.getIntValue(), "颜色模式", null, null, null, null,
                UiResources.COLOR_MODE, null, false, false, false, modeLambda, composer, 0);
        boolean monet = (Boolean) settings.monetEnabled.getValue();
        booleanSwitch(composer, settings.monetEnabled, prefs, "ui_monet_enabled", "Monet 动态取色",
                this.darkTheme ? "以关键色生成深色配色" : "以关键色生成浅色配色", MONET_ICON);
        PaletteStyle style = (PaletteStyle) settings.paletteStyle.getValue();
        ColorSpec spec = (ColorSpec) settings.colorSpec.getValue();
        if (monet) {
            composer.startReplaceGroup(-412803301);
            int selectedColor = settings.keyColor.getIntValue();
            UiModifier row = WidgetSupport.then(SizeModifiers.fillWidth, new PaddingModifier(16f, 8f, 16f, 8f));
            WidgetSupport.row(composer, row, Arrangements.spacedBy(8f), LayoutConstants.centerVertically, () -> {
                for (int argb : KEY_COLORS) {
                    composer.startReplaceGroup(argb);
                    // 0 (the wallpaper's colour) shows as the theme's primary colour.
                    long shown = argb == 0 ? WidgetSupport.colors(composer).primary() : ColorValue.fromArgb(argb);
                    ValueSupplier2 pick = (ValueSupplier2) remember(composer, () -> {
                        // ProcessTask kind 5 sets the key colour and stores it under "ui_key_color".
                        ColorSettings target = new ColorSettings();
                        target.colorState = settings.keyColor;
                        target.preferences = prefs;
                        ProcessTask task = new ProcessTask(5);
                        task.target = target;
                        task.value = argb;
                        return task;
                    });
                    ComposeHelpersKt.SwatchPreview(shown, argb == selectedColor, argb == 0, style, spec, pick, composer, 0);
                    composer.endReplaceGroup();
                }
            });
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-412803302);
            composer.endReplaceGroup();
        }
        ActionCallback pickStyle = (ActionCallback) remember(composer, () -> (ActionCallback) index -> {
            PaletteStyle picked = (PaletteStyle) this.variants.get((Integer) index);
            settings.paletteStyle.setValue(picked);
            prefs.edit().putString("ui_palette_style", picked.name()).apply();
            return Unit.INSTANCE;
        });
        SpringDefaults.choiceRow(this.styleNames, this.variants.indexOf(style), "调色板风格", null, null, null, null,
                PALETTE_ICON, null, false, false, false, pickStyle, composer, 0);
        ActionCallback pickSpec = (ActionCallback) remember(composer, () -> (ActionCallback) index -> {
            ColorSpec picked = (ColorSpec) this.versions.get((Integer) index);
            settings.colorSpec.setValue(picked);
            prefs.edit().putString("ui_color_spec", picked.name()).apply();
            return Unit.INSTANCE;
        });
        SpringDefaults.choiceRow(this.specNames, this.versions.indexOf(spec), "配色规范", null, null, null, null,
                SPEC_ICON, null, false, false, false, pickSpec, composer, 0);
    }

    /** A switch showing state and storing it under key. */
    private static void booleanSwitch(ComposerState composer, MutableState state, SharedPreferences prefs, String key,
            String title, String summary, VectorIcon icon) {
        ActionCallback onChange = (ActionCallback) remember(composer, () -> (ActionCallback) value -> {
            state.setValue(value);
            prefs.edit().putBoolean(key, (Boolean) value).apply();
            return Unit.INSTANCE;
        });
        ClampMath.switchRow((Boolean) state.getValue(), onChange, title, summary, icon, composer);
    }

    private static void sectionTitle(ComposerState composer, ThemeColors colors, String title) {
        WidgetSupport.text(composer, title, new PaddingModifier(16f, 8f, 16f, 0f), colors.secondaryText(), 13,
                TextWeight.medium, 1);
    }

    private static void card(ComposerState composer, Runnable content) {
        Function3<Object, Object, Object, Object> body = (scope, c, changed) -> {
            content.run();
            return Unit.INSTANCE;
        };
        Cards.card(SizeModifiers.fillWidth, null, null, body, composer, 0, 6);
    }
}
