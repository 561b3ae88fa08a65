package unnamed;

/**
 * A spring: each component is a damped harmonic oscillator pulled to the target with the given
 * stiffness and damping ratio. It rests once both its distance to the target and its velocity fall
 * below the visibility threshold.
 */
public final class AnimationSpec3 implements FiniteAnimSpec {
    /** The longest a spring is allowed to run, so that a spring that never settles still ends. */
    private static final long MAX_DURATION_NANOS = 60_000_000_000L;
    private static final long STEP_NANOS = 1_000_000L;

    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public AnimationSpec3(float dampingRatio, float stiffness, float visibilityThreshold) {
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        float threshold = visibilityThreshold > 0.0f ? visibilityThreshold : 0.01f;
        for (long t = 0; t < MAX_DURATION_NANOS; t += STEP_NANOS) {
            double[] state = solve(t, initial - target, initialVelocity);
            if (Math.abs(state[0]) < threshold && Math.abs(state[1]) < threshold) {
                return t;
            }
        }
        return MAX_DURATION_NANOS;
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        if (playTimeNanos >= durationNanos(initial, target, initialVelocity)) {
            return target;
        }
        return (float) (target + solve(playTimeNanos, initial - target, initialVelocity)[0]);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        if (playTimeNanos >= durationNanos(initial, target, initialVelocity)) {
            return 0.0f;
        }
        return (float) solve(playTimeNanos, initial - target, initialVelocity)[1];
    }

    /**
     * Displacement from the target and velocity after playTimeNanos, from displacement x0 and
     * velocity v0 at time 0: x'' + 2 ζ ω x' + ω² x = 0 with ω = √stiffness.
     */
    private double[] solve(long playTimeNanos, double x0, double v0) {
        double t = playTimeNanos / 1_000_000_000.0;
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double x;
        double v;
        if (zeta < 1.0) {
            double omegaD = omega * Math.sqrt(1.0 - zeta * zeta);
            double a = x0;
            double b = (v0 + zeta * omega * x0) / omegaD;
            double decay = Math.exp(-zeta * omega * t);
            double cos = Math.cos(omegaD * t);
            double sin = Math.sin(omegaD * t);
            x = decay * (a * cos + b * sin);
            v = decay * ((b * omegaD - zeta * omega * a) * cos - (a * omegaD + zeta * omega * b) * sin);
        } else if (zeta == 1.0) {
            double a = x0;
            double b = v0 + omega * x0;
            double decay = Math.exp(-omega * t);
            x = (a + b * t) * decay;
            v = (b - omega * (a + b * t)) * decay;
        } else {
            double root = omega * Math.sqrt(zeta * zeta - 1.0);
            double r1 = -zeta * omega + root;
            double r2 = -zeta * omega - root;
            double c2 = (v0 - r1 * x0) / (r2 - r1);
            double c1 = x0 - c2;
            double e1 = Math.exp(r1 * t);
            double e2 = Math.exp(r2 * t);
            x = c1 * e1 + c2 * e2;
            v = c1 * r1 * e1 + c2 * r2 * e2;
        }
        return new double[] {x, v};
    }
}
