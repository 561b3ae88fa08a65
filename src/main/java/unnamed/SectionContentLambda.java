package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Content of a StrategyBlock kind, by kind. Nothing builds a StrategyBlock and what this content
 * draws is not in the code, so it fails instead of drawing something made up.
 */
public final class SectionContentLambda implements ComposableFunction, Function2<Object, Object, Object> {
    public final int kind;
    public long color;
    public FlingState style;
    public ValueSupplier2 onClick;

    public SectionContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("SectionContentLambda kind " + kind + ": body not known");
    }
}
