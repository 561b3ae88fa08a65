package unnamed;

/** Size modifiers: fixed widths and heights in dp, bounded heights, and filling the parent. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static final FillModifier fillWidth = new FillModifier(true, false, 1f);
    public static final FillModifier fillMaxWidth = fillWidth;
    public static final FillModifier FILL_MAX_WIDTH = fillWidth;
    public static final FillModifier FILL_WIDTH = fillWidth;
    public static final FillModifier FullWidth = fillWidth;
    public static final FillModifier fillSize = new FillModifier(true, true, 1f);
    public static final FillModifier FILL = fillSize;
    public static final FillModifier FILL_MAX_SIZE = fillSize;

    public static ModifierChain width(UiModifier modifier, float width) {
        return modifier.then(new SizeLimitModifier(width, width, Float.NaN, Float.NaN));
    }

    public static ModifierChain height(UiModifier modifier, float height) {
        return modifier.then(new SizeLimitModifier(Float.NaN, Float.NaN, height, height));
    }

    /** A square of {@code size} dp. */
    public static ModifierChain size(UiModifier modifier, float size) {
        return modifier.then(new SizeLimitModifier(size, size, size, size));
    }

    /** Height between {@code min} and {@code max} dp; mask bit 1 leaves the minimum open, bit 2 the maximum. */
    public static ModifierChain heightIn(UiModifier modifier, float min, float max, int mask) {
        float lower = (mask & 1) != 0 ? Float.NaN : min;
        float upper = (mask & 2) != 0 ? Float.NaN : max;
        return modifier.then(new SizeLimitModifier(Float.NaN, Float.NaN, lower, upper));
    }

    /** A square of {@code size} dp, under the name LayoutStrategy.DrawIcon uses (see size). */
    public static ModifierChain sized(UiModifier modifier, float size) {
        return size(modifier, size);
    }
}
