package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Blocks of a child scope (scope, continuation), by kind; kind 1 runs the callback it was made
 * with on the scope and gives its result. They never suspend.
 */
public final class fd implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    /** completion is not needed by a block that never suspends. */
    public fd(Object target, Continuation completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 1:
                return ((ActionCallback) target).invoke(scope);
            default:
                throw new IllegalArgumentException("Unknown scope block kind " + kind);
        }
    }
}
