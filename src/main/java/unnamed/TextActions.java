package unnamed;

/** The text layout a text field's decorations draw against, once laid out. */
public final class TextActions {
    public Object layoutResult;
}
