package unnamed;

/** Icons of the statistics screen that are not elsewhere: the "expand" toggle. */
public final class IconSet {
    private IconSet() {
    }

    /** Icon of the "expand" toggle (its path data is not in this tree). */
    private static final VectorIcon EXPAND = VectorIcon.withoutArt("Expand");

    public static VectorIcon expandIcon() {
        return EXPAND;
    }
}
