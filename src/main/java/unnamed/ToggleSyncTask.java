package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect the overlay host launches when a dialog's (kind 0) or popup's (kind 1) visibility
 * target or shown flag changes: once the content is hidden and its exit animation has ended
 * (current and target state both false), it is no longer on screen, so the shown flag is cleared.
 */
public final class ToggleSyncTask implements SuspendFunction2 {
    public final int kind;
    public final BooleanCell visibility;
    public final MutableState shown;

    public ToggleSyncTask(BooleanCell visibility, MutableState shown, Continuation continuation, int kind) {
        this.kind = kind;
        this.visibility = visibility;
        this.shown = shown;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean target = Boolean.TRUE.equals(visibility.targetState.getValue());
        boolean current = Boolean.TRUE.equals(visibility.currentState.getValue());
        if (!target && !current && Boolean.TRUE.equals(shown.getValue())) {
            shown.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
