package unnamed;

/** Keys of the semantics actions the host view performs. */
public final class SemanticsActions {
    private SemanticsActions() {
    }

    /** Shows a translated text in place of the node's text; its action takes the new text. */
    public static final SemanticsKey TEXT_ACTION = new SemanticsKey("SetTextSubstitution");
}
