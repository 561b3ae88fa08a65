package unnamed;

/**
 * Settings a modifier is given as an element of its own: while enabled, clipToBounds clips what
 * the node draws after it (its content, a scrolled list for example) to the node's bounds.
 */
public final class ModifierSettings extends DrawingElement {
    public boolean enabled;
    public boolean clipToBounds;

    @Override
    public void draw(DrawScope scope) {
        if (enabled && clipToBounds) {
            scope.canvas.clipRect(0, 0, scope.width, scope.height);
        }
    }
}
