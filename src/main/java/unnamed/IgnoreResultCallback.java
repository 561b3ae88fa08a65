/*
 * A shared flow collector that accepts each emitted value, discards it, and returns Unit at once
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IgnoreResultCallback implements FlowCollector {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    @Override // unnamed.MutatorContext
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
