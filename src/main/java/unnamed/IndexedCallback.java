package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Bodies of two of ComposeSupport's static composable lambdas (kinds 13 and 16, behind
 * SubtitleStyle and InfoStyle), invoked as (composer, changed). Those lambdas are built but never
 * shown anywhere in this program, and nothing in the tree says what they draw, so running one is
 * an error.
 */
public final class IndexedCallback implements Function2<Object, Object, Object> {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("IndexedCallback kind " + kind + ": its body is not in this program");
    }
}
