package unnamed;

/**
 * A modifier element that draws at its level: behind the content (background, border, custom
 * drawing) or by clipping what is drawn after it.
 */
public abstract class DrawingElement extends BaseModifier {
    public abstract void draw(DrawScope scope);
}
