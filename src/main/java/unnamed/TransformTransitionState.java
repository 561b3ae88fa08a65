package unnamed;

/**
 * The transition a transform follows: whether it is being seeked (b), the values the seeking sets
 * (c), its play time in ns (d), the scale, second scale and origin applied last (f, g, h) and the
 * tracker of the second scale's velocity (j).
 */
public final class TransformTransitionState {
    public boolean seeking;
    public TransformOverrides c = new TransformOverrides();
    public long d;
    public float f;
    public float g;
    public long h;
    public AxisVelocityTracker j;

    public boolean b() {
        return seeking;
    }
}
