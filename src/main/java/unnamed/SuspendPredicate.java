package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend predicates of one value (value, continuation), by kind; kind 0 holds for true (a flow's
 * first true value). They never suspend.
 */
public final class SuspendPredicate implements Function2<Object, Object, Object> {
    public final int kind;

    /** arity counts the value and the continuation; completion is not needed by a predicate that never suspends. */
    public SuspendPredicate(int arity, Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (kind) {
            case 0:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalArgumentException("Unknown predicate kind " + kind);
        }
    }
}
