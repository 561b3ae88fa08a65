package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend actions on one value (value, continuation), by kind; kind 15 hands the value to the
 * onChange callback of the {@link HighlightHolder} it was made with (nothing when none is set).
 * They never suspend.
 */
public final class j0 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    /** completion is not needed by an action that never suspends. */
    public j0(Object target, Continuation completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (kind) {
            case 15:
                ActionCallback onChange = ((HighlightHolder) target).onChange;
                if (onChange != null) {
                    onChange.invoke(value);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown action kind " + kind);
        }
    }
}
