package unnamed;

/** Defaults of the overlay host: its composables, the id counter and the enter/exit transitions. */
public final class ToggleDefaults {
    private ToggleDefaults() {
    }

    /** The overlay host's composables (ToggleRow, ItemRow, ActionButton, ActionItem). */
    public static final BugReportGenerator toggleRow = new BugReportGenerator(0);
    /** The same host, under the name the dialog call sites use. */
    public static final BugReportGenerator RENDERER = toggleRow;
    /** Next id of a dialog or popup; ids order them bottom to top. */
    public static float idCounter;
    /** Default enter transition of a dialog: fade in. */
    public static final ColorAnimationSpec checkedSpec = Transitions.fadeIn(null, 3);
    /** Default exit transition of a dialog: fade out. */
    public static final SizeAnimationSpec uncheckedSpec = Transitions.fadeOut(null, 3);
    /** Default enter transition of a popup: fade in and expand. */
    public static final ColorAnimationSpec uncheckedSpecAlt = Transitions.fadeIn(null, 3).plus(Transitions.expandIn());
    /** Default exit transition of a popup: fade out and shrink. */
    public static final SizeAnimationSpec uncheckedSpecAlt2 = Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut());
}
