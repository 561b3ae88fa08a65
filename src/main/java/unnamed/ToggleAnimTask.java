package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect BugReportGenerator.ItemRow launches each time a popup's shown state changes (kind 2,
 * the only one): the popup's visibility state goes to the new value, and the row remembers that
 * the popup is (or was) on screen until its exit animation has ended (see ToggleSyncTask).
 */
public final class ToggleAnimTask implements SuspendFunction2 {
    public final int kind;
    public final ItemModel model;
    public final BooleanCell visibility;
    /** Set while the popup is being dismissed (shown before, hidden now). */
    public final MutableState dismissing;
    /** Set while the popup is shown or still animating out. */
    public final MutableState shown;

    public ToggleAnimTask(ItemModel model, BooleanCell visibility, MutableState dismissing, MutableState shown, Continuation continuation, int kind) {
        this.kind = kind;
        this.model = model;
        this.visibility = visibility;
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
