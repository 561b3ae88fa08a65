package unnamed;

/**
 * Two packed values and a float: a shadow's colour, its offset and its blur radius (restored by
 * SwitchInvokable1 kind 28).
 */
public final class FloatTriple {
    /** No shadow: transparent, not offset, not blurred. */
    public static final FloatTriple DEFAULT = new FloatTriple(0L, 0L, 0.0f);

    public final long first;
    public final long second;
    public final float third;

    public FloatTriple(long first, long second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
