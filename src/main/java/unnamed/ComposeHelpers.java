package unnamed;

/** String building the settings screens use for their summaries. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** count written between prefix and suffix, e.g. ("Export all ", " items") with 3. */
    public static String joinAround(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
