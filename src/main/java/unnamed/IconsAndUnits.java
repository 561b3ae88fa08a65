package unnamed;

/** The search field's icon (its path data is not in this tree). */
public final class IconsAndUnits {
    private IconsAndUnits() {
    }

    private static final VectorIcon SEARCH = VectorIcon.withoutArt("Search");

    public static VectorIcon searchIcon() {
        return SEARCH;
    }
}
