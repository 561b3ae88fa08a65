package unnamed;

import java.io.File;

/**
 * Enter and exit transitions for animated visibility (fade, scale, expand, shrink; a null spec
 * means the default spring, the trailing int is the caller's mask of defaulted arguments), and the
 * kernel freezer probe that the system service reports.
 */
public final class Transitions {
    private Transitions() {
    }

    /** Fades in from alpha 0. */
    /**
     * The draw ScaleAction makes under its scaled canvas, with density. What it draws, the code
     * does not say, and nothing runs ScaleAction.
     */
    public static void applyTransform(DrawTarget target, Density density) {
        throw new UnsupportedOperationException("Transitions.applyTransform: what it draws is not known");
    }

    public static ColorAnimationSpec fadeIn(Object spec, int defaults) {
        return new ColorAnimationSpec(new SpecConfig(new SpecWrapper(0.0f, spec), null, null, null, null, 0));
    }

    /** Fades out to alpha 0. */
    public static SizeAnimationSpec fadeOut(Object spec, int defaults) {
        return new SizeAnimationSpec(new SpecConfig(new SpecWrapper(0.0f, spec), null, null, null, null, 0));
    }

    /** Scales in from initialScale. */
    public static ColorAnimationSpec scaleIn(Object spec, float initialScale, int defaults) {
        return new ColorAnimationSpec(new SpecConfig(null, null, null, new SpecWrapper(initialScale, spec), null, 0));
    }

    /** Scales out to scale 0. */
    public static SizeAnimationSpec scaleOut(Object spec, int defaults) {
        return new SizeAnimationSpec(new SpecConfig(null, null, null, new SpecWrapper(0.0f, spec), null, 0));
    }

    /** Grows from nothing to the content's full size. */
    public static ColorAnimationSpec expandIn() {
        return new ColorAnimationSpec(new SpecConfig(null, null, new SpecWrapper(0.0f, null), null, null, 0));
    }

    /** Grows from initialSize (a fraction of the full size) to the full size. */
    public static ColorAnimationSpec expand(Object spec, float initialSize, int defaults) {
        return new ColorAnimationSpec(new SpecConfig(null, null, new SpecWrapper(initialSize, spec), null, null, 0));
    }

    /** Shrinks from the content's full size to nothing. */
    public static SizeAnimationSpec shrinkOut() {
        return new SizeAnimationSpec(new SpecConfig(null, null, new SpecWrapper(0.0f, null), null, null, 0));
    }

    public static SizeAnimationSpec shrink(Object spec, int defaults) {
        return new SizeAnimationSpec(new SpecConfig(null, null, new SpecWrapper(0.0f, spec), null, null, 0));
    }

    /**
     * The kernel freezer this device offers, as the app's client reads it: "V2" for the cgroup v2
     * freezer (cgroup.freeze files under the uid cgroups), "V1" for the cgroup v1 freezer
     * controller, "NONE" otherwise.
     */
    public static String dumpTrie() {
        if (new File("/sys/fs/cgroup/uid_0/cgroup.freeze").exists() || new File("/sys/fs/cgroup/frozen/cgroup.freeze").exists()) {
            return "V2";
        }
        if (new File("/sys/fs/cgroup/freezer/perf/frozen/freezer.state").exists() || new File("/sys/fs/cgroup/freezer/freezer.state").exists()) {
            return "V1";
        }
        return "NONE";
    }
}
