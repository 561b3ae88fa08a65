package unnamed;

/**
 * Transitions of the animated content switch: scale in, fade in and fade out with a given spec.
 * The trailing int is the caller's mask of defaulted arguments.
 */
public final class SpecFactory {
    private SpecFactory() {
    }

    /** Scales in from initialScale with spec. */
    public static ColorAnimationSpec repeatable(Object spec, float initialScale, int defaults) {
        return Transitions.scaleIn(spec, initialScale, defaults);
    }

    /** Fades in with spec. */
    public static ColorAnimationSpec toSpec(Object spec, int defaults) {
        return Transitions.fadeIn(spec, defaults);
    }

    /** Fades out with spec. */
    public static SizeAnimationSpec toSpecWith(Object spec, int defaults) {
        return Transitions.fadeOut(spec, defaults);
    }

    /** A saver (ColorSpecs): save makes a value's saveable form in a scope, restore undoes it. */
    public static CacheStats create(Object save, Object restore) {
        CacheStats saver = new CacheStats(CacheStats.SAVER);
        saver.save = save;
        saver.restore = restore;
        return saver;
    }
}
