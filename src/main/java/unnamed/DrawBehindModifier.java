package unnamed;

/**
 * Custom drawing behind the content: {@code block} (an {@link ActionCallback}) is called with the
 * {@link DrawScope} of the element's level.
 */
public final class DrawBehindModifier extends DrawingElement {
    public final ActionCallback block;

    public DrawBehindModifier(ActionCallback block) {
        this.block = block;
    }

    @Override
    public void draw(DrawScope scope) {
        block.invoke(scope);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBehindModifier && ((DrawBehindModifier) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
