package unnamed;

/** Draws the text its node's TextMeasurePolicy last laid out; put last in the node's modifier. */
public final class TextDrawElement extends DrawingElement {
    public final TextMeasurePolicy policy;

    public TextDrawElement(TextMeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public void draw(DrawScope scope) {
        this.policy.draw(scope.canvas);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDrawElement && ((TextDrawElement) other).policy == this.policy;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.policy);
    }
}
