package unnamed;

import java.util.Objects;

/**
 * The style of a text: colour (packed, 16 = unspecified), font size, weight, family, letter
 * spacing (packed text units), alignment (0 = unspecified) and line height.
 */
public final class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final TextWeight fontWeight;
    public final FontFamilySpec fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public TextStyleSpec(long color, long fontSize, TextWeight fontWeight, FontFamilySpec fontFamily,
            long letterSpacing, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /**
     * A style built from colour, font size and weight (TextStyle(color, fontSize, fontWeight) as
     * the search field makes it), then letter spacing, alignment and line height. Bit n of
     * defaults set means the (n+1)-th argument was left out: a left-out colour is unspecified
     * (16), a left-out weight null, a left-out unit unspecified and a left-out alignment 0.
     */
    public TextStyleSpec(long color, long fontSize, TextWeight fontWeight, long letterSpacing, int textAlign,
            long lineHeight, int defaults) {
        this((defaults & 1) != 0 ? ColorValue.UNSPECIFIED : color,
                (defaults & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (defaults & 4) != 0 ? null : fontWeight,
                null,
                (defaults & 8) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (defaults & 16) != 0 ? 0 : textAlign,
                (defaults & 32) != 0 ? TextUnits.UNSPECIFIED : lineHeight);
    }

    public final long color() {
        return this.color;
    }

    /**
     * The style with the given values laid over it. A colour of 16, an unspecified unit, a null
     * weight or family and an alignment of 0 keep the style's own value. The mask names the
     * parameters the caller left at their defaults; such parameters already carry these "keep"
     * values, so the result does not depend on it.
     */
    public static TextStyleSpec merge(TextStyleSpec style, long color, long fontSize, TextWeight fontWeight,
            FontFamilySpec fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        TextStyleSpec merged = new TextStyleSpec(
                color != 16L ? color : style.color,
                !TextUnits.isUnspecified(fontSize) ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight,
                fontFamily != null ? fontFamily : style.fontFamily,
                !TextUnits.isUnspecified(letterSpacing) ? letterSpacing : style.letterSpacing,
                textAlign != 0 ? textAlign : style.textAlign,
                !TextUnits.isUnspecified(lineHeight) ? lineHeight : style.lineHeight);
        return merged.equals(style) ? style : merged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec o = (TextStyleSpec) other;
        return color == o.color && fontSize == o.fontSize && Objects.equals(fontWeight, o.fontWeight)
                && Objects.equals(fontFamily, o.fontFamily) && letterSpacing == o.letterSpacing
                && textAlign == o.textAlign && lineHeight == o.lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + color + ", fontSize=" + TextUnits.value(fontSize) + ", fontWeight=" + fontWeight
                + ", textAlign=" + textAlign + ")";
    }
}
