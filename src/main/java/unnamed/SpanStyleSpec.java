package unnamed;

/**
 * The style of a range of a styled text (a span style). A null field, or an unspecified colour or
 * text unit, leaves that property to the text around the range. Colours are packed colours (see
 * {@link ColorValue}), sizes and spacing are packed text units (see {@link TextUnits}).
 */
public final class SpanStyleSpec {
    /** The text colour. */
    public final Foreground a;
    /** The font size. */
    public final long b;
    public final TextWeight c;
    public final FontStyleValue d;
    public final FontSynthesisValue e;
    /** The font feature settings, in the CSS font-feature-settings form. */
    public final String g;
    /** The letter spacing. */
    public final long h;
    public final BaselineShift i;
    public final GeometricTransform j;
    /** The background colour. */
    public final long l;
    public final Decoration m;
    public final Shadow n;

    public SpanStyleSpec(Foreground color, long fontSize, TextWeight fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, GeometricTransform transform, long background,
            Decoration decoration, Shadow shadow) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = transform;
        this.l = background;
        this.m = decoration;
        this.n = shadow;
    }

    /** The text colour of a range; c() is the packed colour. */
    public static final class Foreground {
        private final long color;

        public Foreground(long color) {
            this.color = color;
        }

        public long c() {
            return color;
        }
    }

    /** How far the baseline moves up, as a fraction of the font size (a). */
    public static final class BaselineShift {
        public final float a;

        public BaselineShift(float multiplier) {
            this.a = multiplier;
        }
    }

    /** The horizontal scale (a) and skew (b) of the glyphs. */
    public static final class GeometricTransform {
        public final float a;
        public final float b;

        public GeometricTransform(float scaleX, float skewX) {
            this.a = scaleX;
            this.b = skewX;
        }
    }

    /** The lines drawn with the text (a): 0 none, 1 underline, 2 line-through, or both. */
    public static final class Decoration {
        public final int a;

        public Decoration(int mask) {
            this.a = mask;
        }
    }

    /** A shadow under the text: colour a, offset b (two packed floats) and blur radius c. */
    public static final class Shadow {
        public final long a;
        public final long b;
        public final float c;

        public Shadow(long color, long offset, float blurRadius) {
            this.a = color;
            this.b = offset;
            this.c = blurRadius;
        }
    }
}
