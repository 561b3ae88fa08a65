package unnamed;

/**
 * A modifier element that only marks the node with a kind number (ComposeSupport.withKindElement
 * uses 9); two marks are equal when their kinds are.
 */
public final class KindElement extends BaseModifier {
    public int kind;

    @Override
    public boolean equals(Object other) {
        return other instanceof KindElement && ((KindElement) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
