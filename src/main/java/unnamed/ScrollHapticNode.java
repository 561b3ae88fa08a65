package unnamed;

/** The node of the scroll-end haptic modifier: the feedback type and the scroll phase it tracks. */
public final class ScrollHapticNode extends ModifierNodeBase {
    public int hapticFeedbackType;
    public ScrollPhase phase;
}
