package unnamed;

/**
 * Small helpers the compiler inlined at their call sites: string concatenation and the
 * composite-key-hash update of an emitted node.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Joins the parts in order; a null part is written as "null", as string concatenation does. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Sets the node's composite key hash; see NodeUpdater.setKeyHash. */
    public static void applyKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    /** Same as applyKeyHash. */
    public static void setKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }
}
