package unnamed;

/** Text units packed as {@link TextUnits} packs them (the obfuscated TextUnit host). */
public final class TextUnitHelpers {
    /** No size given. */
    public static final long c = TextUnits.UNSPECIFIED;

    private TextUnitHelpers() {
    }

    /** Two packed text units are equal when type and value bits are the same. */
    public static boolean b(long first, long second) {
        return first == second;
    }
}
