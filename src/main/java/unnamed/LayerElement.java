package unnamed;

/**
 * The element of ComposeSupport.withConditionalBlur: draws the rest of the node (at this
 * element's level) into an offscreen layer of its own, composited when the level ends.
 */
public final class LayerElement extends DrawingElement {
    @Override
    public void draw(DrawScope scope) {
        scope.canvas.saveLayer(0f, 0f, scope.width, scope.height, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerElement;
    }

    @Override
    public int hashCode() {
        return LayerElement.class.hashCode();
    }
}
