package unnamed;

/**
 * A modifier node that takes part in focus: it says whether it wants focus and whether it keeps
 * it (focus exit captured), and is told the focus state of its subtree.
 */
public interface FocusAwareNode {
    boolean wantsFocus();

    boolean wantsFocusExit();

    void onFocusChanged(FocusSink state);
}
