package unnamed;

/** What the composition knows about its window (LocalWindowInfo). */
public interface WindowFocusInfo {
    /** Whether the window has input focus. */
    boolean isFocused();
}
