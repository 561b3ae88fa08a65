/*
 * Suspend lambdas of four kinds that complete without work. Each f casts its arguments, builds a
 * new instance of the same kind with the given continuation, and runs r with Unit. r passes its
 * input to jy0.W and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambdas that do nothing but complete.
public final class NoOpSuspendLambda extends p02 implements ThreeArgFunction {
    public final int kind;

    public NoOpSuspendLambda(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Only the unpacking and casts use the arguments, so wrong types throw; the values
                // themselves are unused.
                long position = ((PackedOffset) obj2).packed;
                Continuation continuation = (Continuation) obj3;
                return new NoOpSuspendLambda(3, continuation, 0).r(unit);
            }
            case 1: {
                ((Number) obj2).floatValue();
                Continuation continuation = (Continuation) obj3;
                return new NoOpSuspendLambda(3, continuation, 1).r(unit);
            }
            case 2: {
                ((Number) obj).longValue();
                Continuation continuation = (Continuation) obj3;
                return new NoOpSuspendLambda(3, continuation, 2).r(unit);
            }
            default: {
                long position = ((PackedOffset) obj2).packed;
                Continuation continuation = (Continuation) obj3;
                return new NoOpSuspendLambda(3, continuation, 3).r(unit);
            }
        }
    }

    @Override
    public final Object r(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // COROUTINE_SUSPENDED is loaded but never returned, so every kind completes at
                // once with Unit.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                jy0.W(obj);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                jy0.W(obj);
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                jy0.W(obj);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                jy0.W(obj);
                return unit;
            }
        }
    }
}
