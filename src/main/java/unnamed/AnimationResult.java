package unnamed;

/**
 * How an animateTo ended: the state the animation was left in and why it ended.
 */
public final class AnimationResult {
    public final AnimationStateData endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationStateData endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public String toString() {
        return "AnimationResult(endReason=" + endReason + ", endState=" + endState + ")";
    }
}
