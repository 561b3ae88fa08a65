package unnamed;

/**
 * A tween: after delayMillis, each component goes from its initial value to its target in
 * durationMillis, along the easing curve (a standard ease-in-out curve when easing is null).
 */
public final class TimingSpec implements FiniteAnimSpec {
    private static final AnimSpec.Easing DEFAULT_EASING = new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f);

    public int durationMillis = 300;
    public int delayMillis;
    public AnimSpec.Easing easing;

    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        return (delayMillis + (long) durationMillis) * 1_000_000L;
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        float fraction = fraction(playTimeNanos);
        float eased = (easing != null ? easing : DEFAULT_EASING).transform(fraction);
        return initial + (target - initial) * eased;
    }

    /** Velocity in units per second, from the change over the last millisecond. */
    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        long previous = Math.max(0L, playTimeNanos - 1_000_000L);
        if (previous == playTimeNanos) {
            return initialVelocity;
        }
        float delta = valueAt(playTimeNanos, initial, target, initialVelocity) - valueAt(previous, initial, target, initialVelocity);
        return delta * 1_000_000_000.0f / (playTimeNanos - previous);
    }

    private float fraction(long playTimeNanos) {
        long playMillis = playTimeNanos / 1_000_000L - delayMillis;
        if (playMillis <= 0) {
            return 0.0f;
        }
        if (durationMillis <= 0 || playMillis >= durationMillis) {
            return 1.0f;
        }
        return playMillis / (float) durationMillis;
    }
}
