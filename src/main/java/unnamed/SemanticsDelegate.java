package unnamed;

/**
 * The accessibility side of a compose view: after a change it lays the view out and checks the
 * semantics for changes to report (DispatchTask2 kind 2, posted while semanticsCheckPending).
 */
public final class SemanticsDelegate {
    public final AppComposeView view;
    /** True while a check is posted and has not run yet. */
    public boolean semanticsCheckPending;

    public SemanticsDelegate(AppComposeView view) {
        this.view = view;
    }

    /**
     * Looks for semantics changes to report to accessibility services. This runtime builds no
     * semantics tree (see {@link NodeSemantics}: every node has the empty set), so there is never
     * a change to report.
     */
    public void checkForSemanticsChanges() {
    }
}
