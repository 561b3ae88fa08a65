package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IgnoreResultCallback implements MutatorContext {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    @Override // unnamed.MutatorContext
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
