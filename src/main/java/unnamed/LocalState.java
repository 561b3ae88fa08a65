package unnamed;

/**
 * What the current-text-style local ({@link Locals#CURRENT}) holds: an observable state whose
 * value is the TextStyleSpec that text below it takes when given no style.
 */
public final class LocalState {
    /** The style in effect where nothing provides one: every attribute unspecified. */
    public static final LocalState DEFAULT = new LocalState(new TextStyleSpec(ColorValue.UNSPECIFIED,
            TextUnits.UNSPECIFIED, null, null, TextUnits.UNSPECIFIED, 0, TextUnits.UNSPECIFIED));

    public final MutableState<TextStyleSpec> state;

    public LocalState(TextStyleSpec style) {
        this.state = new MutableState<>(style);
    }
}
