/*
 * Mutable group of drawing fields: brushes, shadow, shape, paint cache and border.
 */
package unnamed;

public final class RenderState {
    public Brush paintCache;
    
    public Shadow shadow;
    public Brush clipShape;
    public Shape foreground;
    public PaintCache background;
    public Border border;
    public Brush overlay;
}
