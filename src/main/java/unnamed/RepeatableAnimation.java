package unnamed;

/**
 * A spec that plays another spec (usually a tween) iterations times, or forever when iterations is
 * Integer.MAX_VALUE. startOffset (in milliseconds) delays the first iteration when positive and
 * starts part-way into the repeats when negative.
 */
public final class RepeatableAnimation implements AnimSpec {
    public int iterations = Integer.MAX_VALUE;
    public AnimSpec animation;
    public RepeatBehavior repeatMode = RepeatBehavior.Restart;
    public long startOffset;

    @Override
    public boolean isInfinite() {
        return iterations == Integer.MAX_VALUE;
    }

    @Override
    public long durationNanos(float initial, float target, float initialVelocity) {
        if (isInfinite()) {
            return Long.MAX_VALUE;
        }
        long iteration = animation.durationNanos(initial, target, initialVelocity);
        return Math.max(0L, startOffset * 1_000_000L + iterations * iteration);
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        long iteration = animation.durationNanos(initial, target, initialVelocity);
        if (iteration <= 0L) {
            return target;
        }
        long[] position = position(playTimeNanos, iteration);
        boolean backwards = repeatMode == RepeatBehavior.Reverse && position[0] % 2 == 1;
        long local = backwards ? iteration - position[1] : position[1];
        return animation.valueAt(local, initial, target, initialVelocity);
    }

    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity) {
        long iteration = animation.durationNanos(initial, target, initialVelocity);
        if (iteration <= 0L || (!isInfinite() && playTimeNanos >= durationNanos(initial, target, initialVelocity))) {
            return 0.0f;
        }
        long[] position = position(playTimeNanos, iteration);
        boolean backwards = repeatMode == RepeatBehavior.Reverse && position[0] % 2 == 1;
        if (backwards) {
            return -animation.velocityAt(iteration - position[1], initial, target, initialVelocity);
        }
        return animation.velocityAt(position[1], initial, target, initialVelocity);
    }

    /** The iteration the play time falls in and the play time within it. */
    private long[] position(long playTimeNanos, long iteration) {
        long shifted = Math.max(0L, playTimeNanos - startOffset * 1_000_000L);
        long index = shifted / iteration;
        if (!isInfinite() && index >= iterations) {
            return new long[] {iterations - 1, iteration};
        }
        return new long[] {index, shifted % iteration};
    }
}
