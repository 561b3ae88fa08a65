package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Content of the sectioned list: the leading item shown before the first section (TaggedLambda
 * kind 0). What it shows is not in this tree, so composing it fails loudly instead of guessing.
 */
public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static final ComposableBlock leadingItem = new ComposableBlock(-1523907771, false,
            (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                throw new UnsupportedOperationException("ContentLambdas.leadingItem: the leading item is not known");
            });
}
