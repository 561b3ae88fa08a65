package unnamed;

/**
 * Padding modifiers. In the masked forms each set bit of {@code mask} marks the matching value
 * (bit 1 for the first, bit 2 for the second …) as not given, which means 0 dp.
 */
public final class Paddings {
    private Paddings() {
    }

    /** Padding on each side: start, top, end, bottom. */
    public static ModifierChain padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingModifier(
                (mask & 1) != 0 ? 0f : start,
                (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom));
    }

    public static ModifierChain sides(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** {@code horizontal} dp at the start and end, {@code vertical} dp at the top and bottom. */
    public static ModifierChain symmetric(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    public static ModifierChain symmetricWithDefaults(UiModifier modifier, float horizontal, float vertical, int mask) {
        return symmetric(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static ModifierChain all(UiModifier modifier, float padding) {
        return modifier.then(new PaddingModifier(padding, padding, padding, padding));
    }

    /** Padding on each side: start, top, end, bottom, all given. */
    public static ModifierChain padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifier(start, top, end, bottom));
    }

    /** Padding by padding values, such as a scaffold's insets. */
    public static ModifierChain padding(UiModifier modifier, PaddingSpec padding) {
        return modifier.then(new PaddingModifier(padding.start, padding.top, padding.end, padding.bottom));
    }

    /** The same padding on each side, as padding values. */
    public static PaddingSpec all(float padding) {
        return new PaddingSpec(padding, padding, padding, padding);
    }
}
