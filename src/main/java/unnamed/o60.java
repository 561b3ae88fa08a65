package unnamed;

/**
 * Obfuscated host of outlined string building and hash folding, as compiled Kotlin string
 * templates and data-class hashCode make them. (Its composer helper t and path helper h are
 * runtime/UI members, not here.)
 */
public final class o60 {
    private o60() {
    }

    /** A builder holding the five parts in order, for the caller to append the rest. */
    public static StringBuilder r(String a, String b, String c, String d, String e) {
        return LogFormat.newBuilder(a, b, c, d, e);
    }

    /** A builder holding the text, number, text, number and text in order. */
    public static StringBuilder q(String a, int b, String c, int d, String e) {
        return LogFormat.builderOf(a, b, c, d, e);
    }

    /** The text, number, text and number joined, e.g. "index: 3, size: 2". */
    public static String k(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /** Folds an int field into a hash: (result + hash(value)) * multiplier. */
    public static int b(int value, int result, int multiplier) {
        return LogFormat.hashInt(value, result, multiplier);
    }

    /** Folds a long field into a hash: (result + hash(value)) * multiplier. */
    public static int e(long value, int result, int multiplier) {
        return LogFormat.hashLong(value, result, multiplier);
    }

    /** A vector path builder whose path starts at (x, y) (see yc2). */
    public static yc2 h(float x, float y) {
        yc2 path = new yc2(22);
        path.z(x, y);
        return path;
    }

    /** Sets the node's key hash through setter when new or changed (NodeHelpers.setKeyHash). */
    public static void t(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeHelpers.setKeyHash(hash, composer, setter, same);
    }
}
