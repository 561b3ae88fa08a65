/*
 * Modifier element that carries a haptic feedback type to a ScrollHapticNode. create builds a node
 * with the type and the Idle phase, while update copies only the type into an existing node.
 * Equality and hashCode use only the type, so two elements with the same type compare equal.
 */
package unnamed;

final class ScrollHapticElement extends NodeElement {

    public int hapticFeedbackType;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollHapticElement)) return false;

        ScrollHapticElement that = (ScrollHapticElement) other;
        return hapticFeedbackType == that.hapticFeedbackType;
    }

    @Override
    public ModifierNodeBase create() {
        ScrollHapticNode node = new ScrollHapticNode();
        node.hapticFeedbackType = hapticFeedbackType;
        node.phase = ScrollPhase.Idle;
        return node;
    }

    @Override
    public void update(ModifierNodeBase uiNode) {
        ScrollHapticNode node = (ScrollHapticNode) uiNode;

        // phase is left untouched, so a node reused through update keeps whatever phase it had
        // reached.
        node.hapticFeedbackType = hapticFeedbackType;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(hapticFeedbackType);
    }

    @Override
    public String toString() {
        return "ScrollEndHapticElement(hapticFeedbackType=" + HapticTypes.describe(hapticFeedbackType) + ")";
    }

    public ScrollHapticElement() {}
}
