package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Lambdas that close over a Context, chosen by kind. Kind 0 is the item content of a sectioned
 * list (TaggedLambda kind 0; first holds the section, second the context): composable content of
 * (item scope, index, composer, changed). Kind 2 is the click of the "current strategy" row
 * (SwitchLambda kind 6; firstCapture holds the context). Neither body is in this tree (their
 * callers only build them), so each fails loudly instead of guessing.
 */
public final class ContextLambda implements ValueSupplier2, Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    /** The captures as TaggedLambda names them. */
    public Object first;
    public Object second;
    /** The capture as SwitchLambda names it. */
    public Object firstCapture;

    public ContextLambda(int kind) {
        this.kind = kind;
    }

    /** The click (kind 2). */
    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ContextLambda kind " + this.kind + ": the click body is not known");
    }

    /** The item content (kind 0). */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("ContextLambda kind " + this.kind + ": the item content is not known");
    }
}
