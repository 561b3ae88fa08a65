package unnamed;

/** What a text layout was made from: the text, its merged style and the line settings. */
public final class LayoutInput {
    public final StyledText text;
    public final TextStyleSpec style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int maxWidth;

    public LayoutInput(StyledText text, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines,
            int maxWidth) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.maxWidth = maxWidth;
    }

    /** True when a layout made from this input can be reused for the other. */
    public boolean sameAs(LayoutInput other) {
        return other != null && text.equals(other.text) && style.equals(other.style) && overflow == other.overflow
                && softWrap == other.softWrap && maxLines == other.maxLines && minLines == other.minLines
                && maxWidth == other.maxWidth;
    }
}
