package unnamed;

/**
 * Parts of a list row (ScreenRenderer kind 7): the actions at its end. What they show is not in
 * this tree, so composing them fails loudly instead of guessing.
 */
public final class ListRowParts {
    private ListRowParts() {
    }

    public static void trailingActions(RowItemScope scope, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("ListRowParts.trailingActions: what they show is not known");
    }
}
