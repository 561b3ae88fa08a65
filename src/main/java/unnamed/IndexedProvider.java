package unnamed;

/**
 * The value of ComposeSupport.DefaultLayoutCache (kind 2). Nothing reads that field and nothing in
 * the tree says what the kind does, so it carries only its kind.
 */
public final class IndexedProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }
}
