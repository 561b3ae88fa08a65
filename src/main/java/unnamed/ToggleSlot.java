package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambdas of the overlay host. Kind 2: the dim layer behind a dialog (ToggleRow): it fills
 * the screen with a translucent black, and a tap on it dismisses the dialog by clearing its shown
 * state.
 */
public final class ToggleSlot implements ComposableFunction, Function2<Object, Object, Object> {
    /** Black at 30 % alpha. */
    public static final long SCRIM_COLOR = ColorValue.fromArgb(0x4D000000);

    public final int kind;
    public ToggleModel item;

    public ToggleSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerState composerState = (ComposerState) composer;
        int flags = (Integer) changed;
        if (kind != 2) {
            throw new IllegalStateException("ToggleSlot kind " + kind);
        }
        if (composerState.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ToggleModel model = this.item;
            UiModifier scrim = AppWidgets.clickable(Drawing.background(SizeModifiers.fillSize, SCRIM_COLOR, null), true, null, null, null,
                    (ValueSupplier2) () -> {
                        model.state.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, 0);
            WidgetSupport.box(composerState, scrim, BugReportGenerator.alignTopStart, () -> { });
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
