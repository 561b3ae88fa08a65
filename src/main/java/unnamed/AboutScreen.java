package unnamed;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The about page, opened by the settings page's "关于 XMillet" row over the pager: below its top
 * bar (back and "关于"), the project overview card (ScreenRenderer kind 0: licence, technology,
 * philosophy), the device card (StatsSettingsLambda kind 4: model, Android version and the
 * HyperOS version name), the links card (StatsSettingsLambda kind 5; the source address opens in
 * the browser) and the version line.
 */
public final class AboutScreen {
    static final String VERSION = "1.2.1(1210)";
    static final String SOURCE_URL = "https://github.com/sample-author/sample-project";

    public static void show(ValueSupplier2 onBack, ComposerState composer) {
        composer.startRestartGroup(-753429406);
        Context context = (Context) composer.consume(AndroidLocals.context);
        TopBarBlock topBar = new TopBarBlock(3);
        topBar.color = WidgetSupport.colors(composer).background();
        topBar.onBack = onBack;
        Function3<Object, Object, Object, Object> content = (padding, c, changed) -> {
            body(context, (ComposerState) c);
            return Unit.INSTANCE;
        };
        Scaffolds.scaffold(null, topBar, null, null, 0, null, 0, null, null, 0L, null, content, composer, 0, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                show(onBack, (ComposerState) c);
                return Unit.INSTANCE;
            };
        }
    }

    private static void body(Context context, ComposerState composer) {
        ScrollState scroll = ScrollModifiers.rememberScrollState(composer);
        UiModifier column = WidgetSupport.then(SizeModifiers.fillSize,
                ScrollModifiers.verticalScroll(BaseModifier.EMPTY, scroll, false), new PaddingModifier(0f, 8f, 0f, 24f));
        WidgetSupport.column(composer, column, Arrangements.top, LayoutConstants.alignStart, () -> {
            new ScreenRenderer(0).invoke(null, composer, 0);
            SectionTitles.sectionTitle("设备信息", null, composer, 6, 14);
            StatsSettingsLambda device = new StatsSettingsLambda(4);
            device.settingsHolder = Build.MODEL;
            device.contextHolder = Build.VERSION.RELEASE;
            device.deviceState = (String) SystemPropertyUtil.osVersionLazy.getValue();
            nf.c(wg2.L(wg2.K(SizeModifiers.fillWidth, 12f, 0f, 2), 0f, 0f, 0f, 12f, 7), null, null,
                    ng.b0(-753429407, device, composer), composer, 24582, 14);
            StatsSettingsLambda links = new StatsSettingsLambda(5);
            links.contextHolder = (ValueSupplier2) () -> {
                AppUtilKt.openUrl(context, SOURCE_URL);
                return Unit.INSTANCE;
            };
            nf.c(wg2.L(wg2.K(SizeModifiers.fillWidth, 12f, 0f, 2), 0f, 0f, 0f, 12f, 7), null, null,
                    ng.b0(-753429408, links, composer), composer, 24582, 14);
            WidgetSupport.text(composer, "XMillet " + VERSION, new PaddingModifier(24f, 0f, 24f, 0f),
                    WidgetSupport.colors(composer).secondaryText(), 13, null, 1);
        });
    }

    private AboutScreen() {
    }
}
