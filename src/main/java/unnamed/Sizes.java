package unnamed;

/** Size modifiers under the names some screens use (see {@link SizeModifiers}). */
public final class Sizes {
    private Sizes() {
    }

    public static final FillModifier FILL_WIDTH = SizeModifiers.fillWidth;
    public static final FillModifier FILL_SIZE = SizeModifiers.fillSize;

    public static ModifierChain width(UiModifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** A square of size dp, as the connection panel's icon has it. */
    public static ModifierChain sizedWidth(UiModifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** A fixed height, as the vertical gaps between rows use it. */
    public static ModifierChain padded(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** A fixed width, as the horizontal gaps between items use it. */
    public static ModifierChain offset(UiModifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** The full width that the connection panel's boxes start from (their alignments need it). */
    public static final ShapeSpec baseSize = SizeModifiers.fillWidth;
}
