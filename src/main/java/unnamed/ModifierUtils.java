package unnamed;

/** Remembered modifier state for the composables. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /**
     * The backdrop layer remembered here, drawing its background with onDraw (a kotlin Function1
     * of DrawScope). A new onDraw replaces the old one in the same layer. changed is the caller's
     * change mask and is not needed.
     */
    public static ModifierHolder rememberModifier(OneArgFunction onDraw, ComposerState composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerMarkers.EMPTY) {
            slot = new ModifierHolder();
            composer.updateRememberedValue(slot);
        }
        ModifierHolder holder = (ModifierHolder) slot;
        holder.onDraw = onDraw;
        return holder;
    }
}
