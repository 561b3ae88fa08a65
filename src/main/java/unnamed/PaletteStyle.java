package unnamed;

import java.util.List;

/**
 * The palette style the user picks on the theme screen (stored by name in "ui_palette_style",
 * default TonalSpot). The order is the order of the list on that screen; each style names the
 * scheme variant it builds.
 */
public enum PaletteStyle {
    TonalSpot(SchemeVariant.TONAL_SPOT),
    Spritz(SchemeVariant.NEUTRAL),
    Vibrant(SchemeVariant.VIBRANT),
    Expressive(SchemeVariant.EXPRESSIVE),
    Rainbow(SchemeVariant.RAINBOW),
    FruitSalad(SchemeVariant.FRUIT_SALAD),
    Monochrome(SchemeVariant.MONOCHROME),
    Fidelity(SchemeVariant.FIDELITY),
    Content(SchemeVariant.CONTENT);

    /** All styles in screen order. */
    public static final List<PaletteStyle> variants = List.of(values());

    public final SchemeVariant variant;

    PaletteStyle(SchemeVariant variant) {
        this.variant = variant;
    }
}
