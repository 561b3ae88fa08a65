package unnamed;

/**
 * The running state of one animation, updated on every frame: the current value and velocity,
 * when it started, when its last frame and its end were, and whether it still runs.
 */
public final class TimedSource2 {
    /** Converts values to vectors (first) and back (second). */
    public final ActionPair converter;
    public final Object targetValue;
    /** Frame time at which play time 0 lies. */
    public final long startTime;
    /** Called when the animation is cancelled from outside. */
    public final Object onCancel;
    public final MutableState valueState;
    public final MutableState runningState;
    public VectorValue velocityVector;
    public long lastFrameTime;
    public long finishedTime = Long.MIN_VALUE;

    public TimedSource2(Object initialValue, ActionPair converter, VectorValue initialVelocity, long lastFrameTime, Object targetValue, long startTime, Object onCancel) {
        this.converter = converter;
        this.targetValue = targetValue;
        this.startTime = startTime;
        this.onCancel = onCancel;
        this.valueState = (MutableState) RuntimeUtils.stateOf(initialValue);
        this.runningState = (MutableState) RuntimeUtils.stateOf(Boolean.TRUE);
        this.velocityVector = VectorSupport.copy(initialVelocity);
        this.lastFrameTime = lastFrameTime;
    }
}
