package unnamed;

/** Colours of a text field's cursor and selection handles; color 16 means unspecified. */
public final class HandleColors {
    public long color;
}
