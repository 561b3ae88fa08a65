package unnamed;

/** Keys of the semantics actions the host view performs. */
public final class SemanticsActions {
    private SemanticsActions() {
    }

    /** Shows a translated text in place of the node's text; its action takes the new text. */
    public static final SemanticsKey TEXT_ACTION = new SemanticsKey("SetTextSubstitution");

    /** Dismisses the node (a dialog or a popup); its action takes nothing. */
    public static final SemanticsKey DISMISS = new SemanticsKey("Dismiss");

    /** Gives config the dismiss action action, labelled label. */
    public static void addAction(SemanticsConfig config, String label, Object action) {
        config.a(DISMISS, new ActionHolder(label, action));
    }
}
