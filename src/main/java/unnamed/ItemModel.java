package unnamed;

/**
 * A popup registered with the overlay host (BugReportGenerator.ActionItem creates it, ItemRow
 * draws it): like {@link ToggleModel}, without icon and summary.
 */
public final class ItemModel {
    /** Whether the popup is shown (the caller's state). */
    public MutableState state;
    /** Order of creation: later popups draw above earlier ones. */
    public float id;
    public MutableState fadeSpec;
    public MutableState scaleSpec;
    public MutableState selected;
    public MutableState enabledState;
    public MutableState fadeSpecOverride;
    public MutableState scaleSpecOverride;
    /** The popup content. */
    public MutableState contentLambda;
}
