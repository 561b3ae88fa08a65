package unnamed;

/**
 * Default specs and the fade and scale transitions of the toggle rows.
 */
public final class AnimationDefaults {
    /** The default spring for offsets: no bounce, medium-low stiffness, half a pixel threshold. */
    public static final AnimationSpec3 spec = new AnimationSpec3(1.0f, 400.0f, 0.5f);

    /** Read by the toggle rows before they build their slide transitions. */
    public static final DefaultSpecs defaults = new DefaultSpecs();

    private AnimationDefaults() {
    }

    /** Fades in with spec. */
    public static ColorAnimationSpec springTo(Object spec, int defaults) {
        return Transitions.fadeIn(spec, defaults);
    }

    /** Scales in from initialScale with spec. */
    public static ColorAnimationSpec springFrom(Object spec, float initialScale, int defaults) {
        return Transitions.scaleIn(spec, initialScale, defaults);
    }

    /** Fades out with spec. */
    public static SizeAnimationSpec tweenTo(Object spec, int defaults) {
        return Transitions.fadeOut(spec, defaults);
    }

    /** Scales out with spec. */
    public static SizeAnimationSpec tweenFrom(Object spec, int defaults) {
        return Transitions.scaleOut(spec, defaults);
    }
}
