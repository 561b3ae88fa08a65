package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect BugReportGenerator.ToggleRow launches each time a dialog's shown state changes: the
 * dialog's visibility state goes to the new value, and the row remembers that the dialog is (or
 * was) on screen until its exit animation has ended (see ToggleSyncTask). The insets, density and
 * hide callback are the keys the row restarts it with.
 */
public final class ToggleEffectTask implements SuspendFunction2 {
    public final ToggleModel model;
    public final BooleanCell visibility;
    public final ContentInsets insets;
    public final ey density;
    public final ActionPair onHide;
    /** Set while the dialog is being dismissed (shown before, hidden now). */
    public final MutableState dismissing;
    /** Set while the dialog is shown or still animating out. */
    public final MutableState shown;

    public ToggleEffectTask(ToggleModel model, BooleanCell visibility, ContentInsets insets, ey density, ActionPair onHide, MutableState dismissing, MutableState shown, Continuation continuation) {
        this.model = model;
        this.visibility = visibility;
        this.insets = insets;
        this.density = density;
        this.onHide = onHide;
        this.dismissing = dismissing;
        this.shown = shown;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean show = Boolean.TRUE.equals(model.state.getValue());
        boolean wasShown = Boolean.TRUE.equals(shown.getValue());
        visibility.targetState.setValue(show);
        if (show) {
            shown.setValue(Boolean.TRUE);
            dismissing.setValue(Boolean.FALSE);
        } else if (wasShown) {
            dismissing.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
