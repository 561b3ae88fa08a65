package unnamed;

/**
 * Static helpers of the obfuscated build, from their call sites: rememberComposableLambda (b0),
 * providing one composition local to content (a), compositionLocalOf (w) and the float cube root
 * of the colour maths (M).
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

    /** compositionLocalOf(defaultFactory): a local whose provided values compare by equality. */
    public static ls w(NoArgLambda defaultFactory) {
        ls local = new ls(defaultFactory, 1);
        local.c = MutationPolicies.j;
        return local;
    }

    /** Cube root. */
    public static float M(float value) {
        return (float) Math.cbrt(value);
    }
}
