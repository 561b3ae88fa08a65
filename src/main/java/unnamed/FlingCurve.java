package unnamed;

/**
 * The deceleration curve of a fling: friction scaled to the screen's density, as in Android's
 * OverScroller.
 */
public final class FlingCurve {
    private static final float INFLEXION = 0.35f;

    public final float friction;
    public final float density;

    public FlingCurve(float friction, float density) {
        this.friction = friction;
        this.density = density;
    }

    /**
     * The log of the spline deceleration for a velocity; the fling lasts
     * exp(exponent / (decelerationRate - 1)) seconds.
     */
    public double exponent(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoefficient()));
    }

    /** Gravity in inches per second² at 160 dpi times the density, with the 0.84 tuning factor. */
    public double physicalCoefficient() {
        return 9.80665 * 39.37 * 160.0 * density * 0.84;
    }
}
