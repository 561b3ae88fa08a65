package unnamed;

/** The arrangements rows and columns use, under the names the screens use. */
public final class Arrangements {
    private Arrangements() {
    }

    public static final SpacedArrangement start = new SpacedArrangement(SpacedArrangement.START, 0f);
    public static final SpacedArrangement Start = start;
    public static final SpacedArrangement START = start;
    public static final SpacedArrangement defaultHorizontal = start;
    public static final SpacedArrangement top = start;
    public static final SpacedArrangement Top = start;
    public static final SpacedArrangement defaultVertical = start;
    public static final SpacedArrangement SpaceBetween = new SpacedArrangement(SpacedArrangement.SPACE_BETWEEN, 0f);
    public static final SpacedArrangement SPACE_BETWEEN = SpaceBetween;

    /** Children packed at the start with {@code spacing} dp between them. */
    public static SpacedArrangement spacedBy(float spacing) {
        return new SpacedArrangement(SpacedArrangement.START, spacing);
    }
    /** Start arrangements under the names two screens use (a row's and a column's). */
    public static final SpacedArrangement vertical = start;
    public static final SpacedArrangement horizontal = start;

    /** The offset of the top bar's dropdown menus from their anchor: (0 dp, 0 dp), a boxed DpOffset. */
    public static final PackedOffset menuOffset = PackedOffset.box(0L);
}
