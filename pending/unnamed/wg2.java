package unnamed;

/**
 * Background and padding modifiers under the obfuscated build's names: p draws a background of
 * the colour in the shape, J pads horizontally and vertically, K does the same with a defaults
 * mask (bit 1 the horizontal, bit 2 the vertical padding left at 0) and L pads each side with a
 * defaults mask (bits 1, 2, 4, 8: start, top, end, bottom left at 0).
 */
public final class wg2 {
    private wg2() {
    }

    public static ModifierChain p(UiModifier modifier, long color, CornerShape shape) {
        return Modifiers.background(modifier, color, shape);
    }

    public static ModifierChain J(UiModifier modifier, float horizontal, float vertical) {
        return Modifiers.padding(modifier, horizontal, vertical);
    }

    public static ModifierChain K(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Modifiers.padding(modifier, horizontal, vertical, mask);
    }

    public static ModifierChain L(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifiers.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** {@code all} dp of padding on every side. */
    public static ModifierChain I(UiModifier modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }
}
