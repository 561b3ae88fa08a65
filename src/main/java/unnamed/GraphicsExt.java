package unnamed;

/** Colour from a 0xAARRGGBB number, as Color(long) takes it. */
public final class GraphicsExt {
    private GraphicsExt() {
    }

    /** The packed colour of argb; see ColorValue.fromArgb. */
    public static long color(long argb) {
        return ColorValue.fromArgb((int) argb);
    }
}
