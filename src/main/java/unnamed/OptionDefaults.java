package unnamed;

/** The defaults of a selectable option: the theme's colours and no elevation. */
public final class OptionDefaults {
    public static final OptionColors colors =
            new OptionColors(ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED);
    /** Tonal elevation in dp; 0 leaves the row without a background. */
    public static final float elevation = 0f;

    private OptionDefaults() {
    }
}
