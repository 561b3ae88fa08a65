package unnamed;

/** A text field's value: its text and its selection (a TextSpan packing, start == end for a cursor). */
public final class TextValue {
    public StyledText text;
    public long selection;
}
