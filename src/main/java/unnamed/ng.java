package unnamed;

/**
 * Static helpers of the obfuscated build, from their call sites: rememberComposableLambda (b0),
 * providing one composition local to content (a) and the float cube root of the colour maths (M).
 * ng.w (a local factory returning ls) is not written here.
 */
public final class ng {
    private ng() {
    }

    /** rememberComposableLambda (see ComposableBlock.remember). */
    public static ComposableBlock b0(int key, Object block, ComposerState composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    /** CompositionLocalProvider(binding, content). */
    public static void a(LocalBinding binding, ComposableBlock content, ComposerState composer, int changed) {
        PowerRestrictionUtils.provideLocal(binding, content, composer, changed);
    }

    /** Cube root. */
    public static float M(float value) {
        return (float) Math.cbrt(value);
    }
}
