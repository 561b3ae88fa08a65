package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The screen scaffold: a full-size surface in the container colour with the top bar above the
 * content, the bottom bar below it, and the floating button, snackbar and popup host drawn over
 * everything. The content gets the padding its bars leave (here zero: the bars take their own
 * space in the column).
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    /**
     * Slots are composable content (null for none). The positions and the window insets do not
     * move anything here. A containerColor of 0 (transparent, the default) uses the theme
     * background. Where no popupHost is given, the overlay host (BugReportGenerator.DetailScreen)
     * shows the dialogs and popups.
     */
    public static void scaffold(UiModifier modifier, Object topBar, Object bottomBar, Object floatingActionButton,
            int floatingActionButtonPosition, Object floatingToolbar, int floatingToolbarPosition, Object snackbarHost,
            Object popupHost, long containerColor, Object contentWindowInsets, Object content, ComposerState composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1219521777);
        long background = containerColor != 0L && containerColor != ColorValue.UNSPECIFIED ? containerColor
                : WidgetSupport.colors(composer).background();
        UiModifier surface = WidgetSupport.then(modifier, SizeModifiers.fillSize, new BackgroundModifier(background, null));
        WidgetSupport.box(composer, surface, BugReportGenerator.alignTopStart, () -> {
            WidgetSupport.column(composer, SizeModifiers.fillSize, Arrangements.top, LayoutConstants.alignStart, () -> {
                WidgetSupport.content(topBar, composer);
                WidgetSupport.box(composer, new WeightModifier(1f, true).then(SizeModifiers.fillWidth),
                        BugReportGenerator.alignTopStart,
                        () -> WidgetSupport.content(content, new PaddingSpec(0f, 0f, 0f, 0f), composer));
                WidgetSupport.content(bottomBar, composer);
            });
            WidgetSupport.content(floatingActionButton, composer);
            WidgetSupport.content(floatingToolbar, composer);
            WidgetSupport.content(snackbarHost, composer);
            if (popupHost != null) {
                composer.startReplaceGroup(-1219521778);
                WidgetSupport.content(popupHost, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1219521779);
                ToggleDefaults.toggleRow.DetailScreen(0, composer);
                composer.endReplaceGroup();
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                scaffold(modifier, topBar, bottomBar, floatingActionButton, floatingActionButtonPosition, floatingToolbar,
                        floatingToolbarPosition, snackbarHost, popupHost, containerColor, contentWindowInsets, content,
                        (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
