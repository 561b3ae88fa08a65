package unnamed;

/** Defaults of vector icon paths. */
public final class PathDefaults {
    private PathDefaults() {
    }

    /** The default fill type of a path: non-zero (0); 1 is even-odd. */
    public static final int DEFAULT_FILL = 0;
    /** The default tint blend mode of an icon: source-in (5), which paints the paths in the tint. */
    public static final int DEFAULT_TINT = 5;
}
