package unnamed;

/**
 * The node of a styled text range (style applied from startIndex to endIndex): keeps the style,
 * the range, the range last laid out (-1 before the first layout), the cached layout input made
 * from the style, and whether the text must be laid out again.
 */
public final class ColorNodeImpl extends ModifierNodeBase {
    public TextStyleSpec style;
    public int startIndex;
    public int endIndex;
    public int measuredStart;
    public int measuredEnd;
    public Object layoutCache;
    public boolean needsLayout;
}
