package unnamed;

/**
 * The app's text styles, provided through {@link TypographyLocal}: a title style (section and
 * card headers) and a body style (explanatory lines). Colours are left unspecified so that the
 * text's own colour applies.
 */
public final class TypographySet {
    /** The title style, as an observable state. */
    public final MutableState<TextStyleSpec> titleStyleState;
    /** The body style, as an observable state. */
    public final MutableState<TextStyleSpec> bodyStyleState;

    public TypographySet(TextStyleSpec title, TextStyleSpec body) {
        this.titleStyleState = new MutableState<>(title);
        this.bodyStyleState = new MutableState<>(body);
    }

    /** The default set: titles 16 sp semi-bold, body 13 sp normal. */
    public static TypographySet defaults() {
        return new TypographySet(
                new TextStyleSpec(ColorValue.UNSPECIFIED, TextUnits.sp(16), TextWeight.semiBold, null, TextUnits.UNSPECIFIED, 0, TextUnits.UNSPECIFIED),
                new TextStyleSpec(ColorValue.UNSPECIFIED, TextUnits.sp(13), TextWeight.normal, null, TextUnits.UNSPECIFIED, 0, TextUnits.UNSPECIFIED));
    }

    public TextStyleSpec titleStyle() {
        return this.titleStyleState.getValue();
    }

    public TextStyleSpec bodyStyle() {
        return this.bodyStyleState.getValue();
    }
}
