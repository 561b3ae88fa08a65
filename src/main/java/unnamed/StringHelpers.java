package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Obfuscated host of Kotlin's text functions (kotlin.text.StringsKt): trim, split, isBlank,
 * indexOf, contains, lineSequence, removeSuffix and take. Where a call passes a default mask, a set
 * bit means the argument at that place is left at its default.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence H0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Splits at any of the delimiters (an empty set of delimiters keeps the text whole). */
    public static List B0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** True for empty text and text of whitespace only. */
    public static boolean w0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Index of the first char at or after startIndex, or -1; mask bit 1 starts at 0. */
    public static int t0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** True when other occurs in the text. */
    public static boolean p0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** True when the char occurs in the text. */
    public static boolean q0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** The lines of the text, split at \n, \r\n and \r. */
    public static Sequence x0(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /** The text without the suffix, when it ends with it. */
    public static String z0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** The first n chars of the text (all of it when shorter). */
    public static CharSequence F0(CharSequence text, int n) {
        return StringsKt.take(text, n);
    }
}
