package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A call by kind. Kind 16 finds the item that the node (argument) is shown in and that can be
 * pinned, and puts it into target: no composition local here provides such an item, so none is
 * found.
 */
public final class Invocation implements Function0<Object> {
    public final int kind;
    public StopHolder target;
    public Object argument;

    public Invocation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.value = null;
        return Unit.INSTANCE;
    }
}
