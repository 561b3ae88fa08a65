package unnamed;

/**
 * Holds an animation state (a value with its velocity and frame times) that DispatchContinuation
 * kind 3 springs back to 0, continuing from the state's last frame.
 */
public final class AnimationStateHolder {
    public AnimationStateData animatable;
}
