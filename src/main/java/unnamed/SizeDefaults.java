package unnamed;

/** Default sizes in dp. */
public final class SizeDefaults {
    private SizeDefaults() {
    }

    /** The side of an icon drawn from a Drawable (LayoutStrategy.DrawIcon). */
    public static final float DEFAULT = 24f;
}
