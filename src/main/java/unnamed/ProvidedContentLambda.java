package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Content of a StrategyBlock kind, by kind. Nothing builds a StrategyBlock and what this content
 * draws is not in the code, so it fails instead of drawing something made up.
 */
public final class ProvidedContentLambda implements ComposableFunction, Function2<Object, Object, Object> {
    public final int kind;
    public long color;
    public boolean enabled;
    public ContentModel model;
    public ContentState state;

    public ProvidedContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ProvidedContentLambda kind " + kind + ": body not known");
    }
}
