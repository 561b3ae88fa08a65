/*
 * Merges override arguments onto a ParagraphStyleSpec. An int of 0, a null object, or a color
 * whose mask bits are zero leaves the style's value. When every argument either matches or is
 * unspecified, the original instance is returned without allocation.
 */
package unnamed;

public abstract class TextStyleCopier {
    public static final int DEFAULT_INT = 0;
    public static final long DEFAULT_LONG = TextUnitHelpers.c;

    public static final ParagraphStyleSpec copyWith(ParagraphStyleSpec style, int fontWeight, int fontStyle, long spanColor, s42 fontFamily, lg1 letterSpacing, yt0 textDecoration, int fontSynthesis, int textAlign, TextMotion textMotion) {
        // 0 / null / unspecified arguments keep the value of style; if nothing differs, style itself is returned
        if (fontWeight == 0 || fontWeight == style.a) {
            // Colors are compared with TextUnitHelpers.b, not ==.
            if (((spanColor & 0xff00000000L) == 0L || TextUnitHelpers.b(spanColor, style.c))
                    && (fontFamily == null || fontFamily.equals(style.d))
                    && (fontStyle == 0 || fontStyle == style.b)
                    && (letterSpacing == null || letterSpacing.equals(style.e))
                    && (textDecoration == null || textDecoration.equals(style.f))
                    && (fontSynthesis == 0 || fontSynthesis == style.g)
                    && (textAlign == 0 || textAlign == style.h)
                    && (textMotion == null || textMotion.equals(style.i))) {
                return style;
            }
        }

        // zero type bits mean the value is unspecified
        if ((spanColor & 0xff00000000L) == 0L) {
            spanColor = style.c;
        }

        if (fontFamily == null) {
            fontFamily = style.d;
        }

        if (fontWeight == 0) {
            fontWeight = style.a;
        }

        if (fontStyle == 0) {
            fontStyle = style.b;
        }

        // Falling back only when style.e is non-null gives the same result as the other fields,
        // since null stays null either way.
        if (style.e != null && letterSpacing == null) {
            letterSpacing = style.e;
        }

        if (textDecoration == null) {
            textDecoration = style.f;
        }

        if (fontSynthesis == 0) {
            fontSynthesis = style.g;
        }

        if (textAlign == 0) {
            textAlign = style.h;
        }

        if (textMotion == null) {
            textMotion = style.i;
        }

        // For example, fontWeight 5 over style.a 3, with the rest unspecified, builds a new spec
        // with weight 5 and every other value taken from style.
        return new ParagraphStyleSpec(fontWeight, fontStyle, spanColor, fontFamily, letterSpacing, textDecoration, fontSynthesis, textAlign, textMotion);
    }
}
