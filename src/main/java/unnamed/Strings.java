package unnamed;

/** Outlined string templates of the emitted code. */
public final class Strings {
    private Strings() {
    }

    /** The three parts joined, e.g. "整表[", key and "]". */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
