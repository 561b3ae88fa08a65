package unnamed;

/** Element predicates for filtering sequences. */
public final class ElementFilters {
    /** Keeps the String elements of a collection read from preferences (the next stage trims them). */
    public static final ActionCallback ELEMENT_FILTER = element -> Boolean.valueOf(element instanceof String);

    private ElementFilters() {
    }
}
