package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Bodies of ComposeSupport's static composable lambdas (kinds 2 to 8), invoked as
 * (composer, changed). Those lambdas are built but never shown anywhere in this program, and
 * nothing in the tree says what each kind draws, so running one is an error.
 */
public final class IndexedFunction implements Function2<Object, Object, Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("IndexedFunction kind " + kind + ": its body is not in this program");
    }
}
