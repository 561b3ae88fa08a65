package unnamed;

/**
 * A dialog registered with the overlay host (BugReportGenerator.ActionButton creates it,
 * DetailScreen/ToggleRow draws it). Every field but id is an observable state the call site keeps
 * in step with its arguments.
 */
public final class ToggleModel {
    /** Whether the dialog is shown (the caller's state). */
    public MutableState state;
    /** Order of creation: later dialogs draw above earlier ones. */
    public float id;
    /** Enter transition (ColorAnimationSpec) and exit transition (SizeAnimationSpec); null for the defaults. */
    public MutableState fadeSpec;
    public MutableState scaleSpec;
    public MutableState selected;
    public MutableState enabledState;
    public MutableState fadeSpecOverride;
    public MutableState scaleSpecOverride;
    public MutableState iconOverride;
    public MutableState summaryState;
    /** The dialog content. */
    public MutableState contentLambda;
}
