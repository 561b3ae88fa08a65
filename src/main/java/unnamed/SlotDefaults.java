package unnamed;

/** Defaults of lazy list items. */
public final class SlotDefaults {
    /** The content type of items given none: null for every index. */
    public static final ActionCallback EMPTY = index -> null;

    private SlotDefaults() {
    }
}
