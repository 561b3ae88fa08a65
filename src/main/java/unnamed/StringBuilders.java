package unnamed;

/** Outlined string building, as compiled Kotlin string templates make it. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** The text followed by the number, e.g. "uid" and 10001 give "uid10001". */
    public static String concat(String text, int number) {
        return text + number;
    }

    /** A builder holding the five parts in order, for the caller to append the rest. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return LogFormat.newBuilder(a, b, c, d, e);
    }
}
