package unnamed;

/** Arrangements under the names some screens use (see {@link Arrangements}). */
public final class ArrangementSet {
    private ArrangementSet() {
    }

    public static final SpacedArrangement start = Arrangements.start;
    public static final SpacedArrangement center = new SpacedArrangement(SpacedArrangement.CENTER, 0f);
    public static final SpacedArrangement spaceBetween = Arrangements.SpaceBetween;

    public static SpacedArrangement spacedBy(float spacing) {
        return Arrangements.spacedBy(spacing);
    }

    /**
     * The detail panel of one app (ComposeScreenLambda kind 1): a padded full-width column with the
     * app's label, its package name and uid, and a "墓碑" badge while the runtime status lists the
     * app's uid as frozen. Tapping the header runs onDetail. onAction and onValue are the panel's
     * other callbacks; the controls that would call them are not in this tree.
     */
    public static void appDetailPanel(AppInfo app, RuntimeStatus status, ValueSupplier2 onDetail,
            ValueSupplier2 onAction, ActionCallback onValue, ComposerState composer, int changed) {
        composer.startRestartGroup(-1302611447);
        ThemeColors colors = WidgetSupport.colors(composer);
        boolean frozen = status != null && status.frozenUids != null && status.frozenUids.contains(app.uid);
        UiModifier panel = Modifiers.padding(SizeModifiers.fillWidth, 16f, 12f);
        WidgetSupport.column(composer, panel, Arrangements.spacedBy(4f), LayoutConstants.alignStart, () -> {
            UiModifier header = WidgetSupport.then(SizeModifiers.fillWidth, WidgetSupport.click(true, onDetail));
            WidgetSupport.column(composer, header, Arrangements.spacedBy(2f), LayoutConstants.alignStart, () -> {
                WidgetSupport.text(composer, app.label, null, colors.onSurface(), 18, TextWeight.semiBold, 1);
                WidgetSupport.text(composer, app.packageName + " · uid " + app.uid, null, colors.secondaryText(), 13,
                        null, 1);
            });
            if (frozen) {
                composer.startReplaceGroup(-1302611448);
                Widgets.badge("墓碑", null, colors.secondaryContainer(), colors.primary(), 0L, null, null, composer,
                        0, 114);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1302611449);
                composer.endReplaceGroup();
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                appDetailPanel(app, status, onDetail, onAction, onValue, (ComposerState) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
