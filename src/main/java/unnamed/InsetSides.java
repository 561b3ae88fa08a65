package unnamed;

/** Sides of window insets, as a bit mask for InsetsSupport.only. */
public final class InsetSides {
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 8;
    /** Left and right. */
    public static final int horizontal = LEFT | RIGHT;

    private InsetSides() {
    }
}
