package unnamed;

import android.graphics.Typeface;

/** Turns a family, weight and style into the android typeface that draws them. */
public final class FontResolver {
    /**
     * The typeface of the family (the default family when null) at the weight, italic for style 1.
     * Android's typeface creation fakes weight and slant the family lacks, so synthesis needs no
     * separate step.
     */
    public Object resolve(FontFamilySpec family, TextWeight weight, FontStyleValue style, FontSynthesisValue synthesis) {
        Typeface base = family != null ? family.typeface : Typeface.DEFAULT;
        return weight.apply(base, style.value == 1);
    }
}
