package unnamed;

/**
 * The target an animation runs towards (ActionDispatcher2 kind 18 takes one, null-checks it and
 * returns the content transform of the screen switch).
 */
public final class AnimationTarget {
    public final Object target;

    public AnimationTarget(Object target) {
        this.target = target;
    }
}
