package unnamed;

/**
 * Fixed packed colours (see {@link ColorValue}) that do not come from the theme.
 */
public final class ColorConstants {
    /** System bar scrim for edge-to-edge bars: transparent, the content shows through. */
    public static final long SCRIM = ColorValue.TRANSPARENT;
    /** Container colour over a background image: transparent, so the image stays visible. */
    public static final long BACKDROP = ColorValue.TRANSPARENT;
    /** Colour of the debug outline drawn around layout nodes: opaque red. */
    public static final long debugBoundsColor = 0xFFFF0000L << 32;
    /** Class-initialisation marker read before the constants; carries no colour. */
    public static final int marker = 0;

    private ColorConstants() {
    }
}
