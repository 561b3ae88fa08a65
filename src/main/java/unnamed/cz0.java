package unnamed;

/**
 * Composer helpers of the obfuscated build, from their call sites: node property updates (Q),
 * the key-hash step after them (J), a spacer node (g), the changed flags of a restart (Y) and
 * rememberSaveable (L), the sheet (b) of the statistics' methodology, and an animation to a target
 * with a start velocity (R). The two-branch content (h) that callers also name on this host belongs
 * to the widget family.
 */
public final class cz0 {
    private cz0() {
    }

    /**
     * A sheet shown while visible (ComposeSupport.StatsCaliberNote's): the title over the content
     * on a dialog card (Dialogs.show); a tap outside runs onDismiss. The other styling arguments
     * are left at their defaults by the caller and are not used.
     */
    public static void b(boolean visible, Object modifier, String title, long backgroundColor, long titleColor,
            long contentColor, boolean enableWindowDim, NoArgLambda onDismiss, long insideMargin, long outsideMargin,
            boolean fullWidth, boolean showHandle, float cornerRadius, Object content, ComposerState composer,
            int changed, int changed1, int defaults) {
        ValueSupplier2 dismiss = onDismiss == null ? null : () -> onDismiss.a();
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> sheet = (scope, c, f) -> {
            ComposerState sheetComposer = (ComposerState) c;
            if (title != null) {
                sheetComposer.startReplaceGroup(-1160199836);
                WidgetSupport.text(sheetComposer, title, new PaddingModifier(0f, 0f, 0f, 12f),
                        WidgetSupport.colors(sheetComposer).onSurface(), 18, TextWeight.bold, 0);
                sheetComposer.endReplaceGroup();
            } else {
                sheetComposer.startReplaceGroup(-1160199835);
                sheetComposer.endReplaceGroup();
            }
            WidgetSupport.content(content, scope, sheetComposer);
            return kotlin.Unit.INSTANCE;
        };
        Dialogs.show(visible, dismiss, null, 0L, 0L, 0L, true, null, 0L, 0L, false, 0f, sheet, composer, 0, 0);
    }

    /** Sets value on the current node through setter when new or changed (NodeUpdater.set). */
    public static void Q(Object setter, ComposerState composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Follows the key-hash setter (NodeUpdater.updateKeyHash). */
    public static void J(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** Emits a spacer node sized by modifier. */
    public static void g(ComposerState composer, Object modifier) {
        NodeUpdater.spacer(composer, (UiModifier) modifier);
    }

    /** The changed flags a restart block passes on (ComposerUtils.updateChangedFlags). */
    public static int Y(int flags) {
        return ComposerUtils.updateChangedFlags(flags);
    }

    /**
     * rememberSaveable(inputs, saver, init): the value init (a NoArgLambda) made, remembered here and made
     * again when an input changes. The saver is not used: values live as long as the composition.
     */
    public static Object L(Object[] inputs, Object saver, NoArgLambda init, ComposerState composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerMarkers.EMPTY) {
            value = init.a();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * The composable that cz0.h names, of a flag, a direction and a text field's selection manager
     * (RenderLambda kind 2 restarts it). What it shows, the code does not say, and nothing composes
     * it.
     */
    public static void h(boolean flag, hn1 direction, TextFieldSelectionManager manager, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("cz0.h: the composable is not known");
    }

    /**
     * R: animates animatable to target with spec from initialVelocity (AnimatedValue.animateTo),
     * inside an animation run whose task (scope) it is handed; the task takes nothing from the
     * frames here. The frame form.
     */
    public static Object R(AnimatedValue animatable, float target, AnimSpec spec, float initialVelocity, FrameTask scope,
            kotlin.coroutines.Continuation continuation) {
        return AnimatedValue.animateTo(animatable, target, spec, initialVelocity, continuation, 0);
    }
}
