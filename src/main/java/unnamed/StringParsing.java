package unnamed;

import kotlin.text.StringsKt;

/**
 * Obfuscated host of Kotlin's number parsing and prefix tests (kotlin.text.StringsKt):
 * toIntOrNull, toLongOrNull and startsWith.
 */
public final class StringParsing {
    private StringParsing() {
    }

    /** The decimal int in the text, or null when it is not one. */
    public static Integer m0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** The int in the text in the given radix, or null when it is not one. */
    public static Integer n0(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** The decimal long in the text, or null when it is not one. */
    public static Long o0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** True when the text starts with the prefix. */
    public static boolean l0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** True when the text starts with the prefix, case counting. */
    public static boolean j0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
