package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas by kind: invoked with no arguments they make a value (Defaults' lazy value is made by
 * kind 7), and resolve maps a key to its value: a Kotlin Result-boxed value (a failure is
 * Result.Failure), which may itself be a state to read (TaskCallable kind 13 unwraps both). What
 * kind 7 makes and how a key resolves, the code does not say, and nothing runs either.
 */
public final class ValueProvider implements Function0<Object> {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ValueProvider kind " + kind + ": what it makes is not known");
    }

    public Object resolve(LookupKey key) {
        throw new UnsupportedOperationException("ValueProvider kind " + kind + ": how a key resolves is not known");
    }
}
