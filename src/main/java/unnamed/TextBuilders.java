package unnamed;

/** Outlined string templates of the emitted code. */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A builder holding a, first, b, second and c in order, for the caller to append the rest. */
    public static StringBuilder concat(String a, int first, String b, int second, String c) {
        return LogFormat.builderOf(a, first, b, second, c);
    }
}
