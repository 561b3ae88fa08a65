package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas of no arguments by kind; DefaultEffects' shape local takes kind 27 as its default. What
 * kind 27 makes, the code does not say, and nothing reads that local.
 */
public final class FactoryLambda implements Function0<Object> {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("FactoryLambda kind " + kind + ": what it makes is not known");
    }
}
