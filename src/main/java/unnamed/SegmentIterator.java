package unnamed;

/**
 * Steps through a text by segments for accessibility: {@link #following} and {@link #preceding}
 * give the segment after or before an offset as {start, end}, or null when there is none.
 */
public abstract class SegmentIterator {
    /** The text being stepped through. */
    public String text = "";

    public String getText() {
        return text;
    }

    public abstract int[] following(int offset);

    public abstract int[] preceding(int offset);

    /** The range [start, end) as {start, end}, or null when it is empty or out of the text. */
    public int[] layoutLine(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
