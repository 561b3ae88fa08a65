package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialogs: a card centred over a dimmed layer that covers the window, drawn over the rest of it
 * (WindowLayer). A tap on the dimmed layer and system back dismiss the dialog; taps on the card
 * stay on the card.
 */
public final class Dialogs {
    /** The colour of the dimmed layer. */
    static final long SCRIM = ColorValue.fromArgb(0x66000000);

    private Dialogs() {
    }

    /**
     * A confirmation dialog: title, message, and cancel and confirm buttons side by side (only the
     * confirm button when cancelLabel is null). A tap outside calls onCancel.
     */
    public static void confirm(String title, String message, String confirmLabel, String cancelLabel,
            ValueSupplier2 onConfirm, ValueSupplier2 onCancel, ComposerState composer, int changed) {
        composer.startRestartGroup(-1427346021);
        ThemeColors colors = WidgetSupport.colors(composer);
        overlay(composer, onCancel, () -> {
            WidgetSupport.text(composer, title, null, colors.onSurface(), 18, TextWeight.bold, 0);
            WidgetSupport.text(composer, message, new PaddingModifier(0f, 12f, 0f, 20f), colors.secondaryText(), 14,
                    null, 0);
            WidgetSupport.row(composer, SizeModifiers.fillWidth, Arrangements.spacedBy(12f),
                    LayoutConstants.centerVertically, () -> {
                        // Without a cancel label there is only the confirm button.
                        if (cancelLabel != null) {
                            composer.startReplaceGroup(-1427346025);
                            Buttons.button(cancelLabel, onCancel, new WeightModifier(1f, true), true, 0f, 0f, 0f, null,
                                    null, null, composer, 0, 16 | 32 | 64 | 128 | 256);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1427346026);
                            composer.endReplaceGroup();
                        }
                        Buttons.button(confirmLabel, onConfirm, new WeightModifier(1f, true), true, 0f, 0f, 0f,
                                ButtonStyles.alternate(composer), null, null, composer, 0, 16 | 32 | 64 | 256);
                    });
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                confirm(title, message, confirmLabel, cancelLabel, onConfirm, onCancel, (ComposerState) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A dialog with the given content, shown while visible. The dismiss action, title, colours,
     * elevation and the other styling arguments are not used by the dialogs of this app (all
     * are left at their defaults); without a dismiss action a tap outside does nothing.
     */
    public static void show(boolean visible, ValueSupplier2 onDismiss, Object title, long containerColor,
            long titleColor, long contentColor, boolean dismissOnOutside, Object properties, long scrimColor,
            long borderColor, boolean fullWidth, float elevation, Object content, ComposerState composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1427346022);
        if (visible) {
            composer.startReplaceGroup(-1427346023);
            overlay(composer, onDismiss, () -> WidgetSupport.content(content, CardScope.INSTANCE, composer));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1427346024);
            composer.endReplaceGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                show(visible, onDismiss, title, containerColor, titleColor, contentColor, dismissOnOutside, properties,
                        scrimColor, borderColor, fullWidth, elevation, content, (ComposerState) c, changed | 1,
                        defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The dimmed layer with the card in its centre; card emits the card's column content. Back
     * runs the dismiss action before the handlers registered earlier (the pager's).
     */
    private static void overlay(ComposerState composer, ValueSupplier2 onDismiss, Runnable card) {
        ValueSupplier2 dismiss = onDismiss != null ? onDismiss : () -> Unit.INSTANCE;
        BackHandlers.backHandler(BackHandlers.currentBackDispatcherOwner(composer), true, null, dismiss, composer, 0, 4);
        UiModifier layer = WidgetSupport.then(WindowLayer.INSTANCE, SizeModifiers.fillSize,
                new BackgroundModifier(SCRIM, null), WidgetSupport.click(true, dismiss),
                new PaddingModifier(24f, 24f, 24f, 24f));
        CornerShape shape = Shapes.rounded(24f);
        // The card takes its own taps, so that they do not reach the layer behind it.
        UiModifier surface = WidgetSupport.then(SizeModifiers.fillWidth, new ClipModifier(shape),
                new BackgroundModifier(WidgetSupport.colors(composer).cardColor(), shape),
                WidgetSupport.click(true, () -> Unit.INSTANCE), new PaddingModifier(24f, 24f, 24f, 20f));
        WidgetSupport.box(composer, layer, LayoutConstants.center,
                () -> WidgetSupport.column(composer, surface, Arrangements.top, LayoutConstants.alignStart, card));
    }
}
