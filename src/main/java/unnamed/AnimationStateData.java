package unnamed;

/**
 * The state an animation leaves behind, copied from the running animation after every frame: value,
 * velocity, last frame time, end time and whether it is running. A later animation can start from
 * it.
 */
public final class AnimationStateData {
    /** Converts values to vectors (first) and back (second). */
    public final ActionPair converter;
    public final MutableState valueState;
    public VectorValue velocityVector;
    public long lastFrameTime = Long.MIN_VALUE;
    public long finishedTime = Long.MIN_VALUE;
    public boolean isRunning;

    /**
     * Starts at rest: no frame yet, not finished, not running. A null velocity becomes a zero
     * vector of the value's size. The last argument is the caller's mask of defaulted parameters.
     */
    public AnimationStateData(ActionPair converter, Object value, VectorValue velocity, int defaults) {
        this.converter = converter;
        this.valueState = (MutableState) RuntimeUtils.stateOf(value);
        this.velocityVector = velocity != null ? VectorSupport.copy(velocity) : ((VectorValue) converter.first.invoke(value)).newVector();
    }

    /** A copy of a state: value, velocity (kept as given), frame times and running flag. */
    public AnimationStateData(ActionPair converter, Object value, VectorValue velocity, long lastFrameTime, long finishedTime, boolean isRunning) {
        this.converter = converter;
        this.valueState = (MutableState) RuntimeUtils.stateOf(value);
        this.velocityVector = velocity;
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.isRunning = isRunning;
    }
}
