package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The effect ActionButton (kind 4, a dialog) and ActionItem (kind 5, a popup) launch each time the
 * caller's shown state changes: a shown model is put in the overlay host's list if it is not
 * there yet, so the host draws it.
 */
public final class ListLaunchTask implements SuspendFunction2 {
    public final int kind;
    public final MutableState state;
    public final List list;
    public final Object model;

    public ListLaunchTask(MutableState state, List list, Object model, Continuation continuation, int kind) {
        this.kind = kind;
        this.state = state;
        this.list = list;
        this.model = model;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(state.getValue()) && list != null && !list.contains(model)) {
            list.add(model);
        }
        return Unit.INSTANCE;
    }
}
