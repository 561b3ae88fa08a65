package unnamed;

/**
 * The value of ComposeSupport.DefaultRowModifier (kind 5). Nothing reads that field and nothing in
 * the tree says what the kind does, so it carries only its kind.
 */
public final class KeyComparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }
}
