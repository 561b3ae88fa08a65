package unnamed;

/** A range of text, start inclusive and end exclusive; IndexedComparator kind 3 sorts spans by length. */
public class SpanBase {
    public int start;
    public int end;
}
