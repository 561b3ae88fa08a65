package unnamed;

/** Outlined helpers of the emitted code: string templates and a layout node's key hash. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** Sets the node's composite key hash; see NodeUpdater.setKeyHash. */
    public static void applyKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    /** The three parts joined, e.g. "总唤醒 ", "12" and " 次". */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder holding a, first, b, second and c in order, for the caller to append the rest. */
    public static StringBuilder builder(String a, int first, String b, int second, String c) {
        return LogFormat.builderOf(a, first, b, second, c);
    }

    /** a, first, b and second joined, e.g. "fromIndex: 3 > toIndex: 1". */
    public static String format(String a, int first, String b, int second) {
        return a + first + b + second;
    }
}
