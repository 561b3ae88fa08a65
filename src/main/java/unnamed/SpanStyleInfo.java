package unnamed;

/** The font part of a style range of a text; a null field keeps what the text around it uses. */
public final class SpanStyleInfo {
    public final FontFamilySpec fontFamily;
    public final TextWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;

    public SpanStyleInfo(FontFamilySpec fontFamily, TextWeight fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
