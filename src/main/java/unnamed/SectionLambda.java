package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The header content of a section of a sectioned list (kind 3; first holds the Section):
 * composable content of (item scope, composer, changed). What the header shows is not in this
 * tree, so it fails loudly instead of guessing.
 */
public final class SectionLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Object first;

    public SectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SectionLambda kind " + this.kind + ": the header is not known");
    }
}
