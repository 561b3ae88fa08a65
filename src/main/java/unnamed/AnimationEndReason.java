package unnamed;

/**
 * Why an animation ended: it reached a bound of its value, or it finished at its target.
 */
public enum AnimationEndReason {
    BoundReached,
    Finished
}
