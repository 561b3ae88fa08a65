package unnamed;

/**
 * A remembered backdrop layer of the main screen: the node whose drawing the glass surfaces
 * (the floating bottom bar) show behind them, whether they blur it, and the block that draws the
 * layer's background (a kotlin Function1 of DrawScope, or null). BlurModifiers.source records the
 * node; BlurModifiers.glass draws it.
 */
public final class ModifierHolder {
    /** Whether glass surfaces over this layer blur it. */
    public boolean enabled;
    /** Draws the layer's background before its content; null for none. */
    public OneArgFunction onDraw;
    /** The node the layer records, once laid out. */
    public LayoutNode node;
}
