package unnamed;

/**
 * Size modifiers under the obfuscated build's names: a fills the width (fillMaxWidth), b sets
 * the height, i the width and f both (a square), in dp; d bounds the height (heightIn).
 */
public final class SizeModifierAliases {
    private SizeModifierAliases() {
    }

    public static final FillModifier a = SizeModifiers.FullWidth;

    public static ModifierChain b(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ModifierChain i(UiModifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static ModifierChain f(UiModifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** Height between min and max dp; mask bit 1 leaves the minimum open, bit 2 the maximum. */
    public static ModifierChain d(UiModifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }
}
