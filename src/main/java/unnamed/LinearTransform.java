package unnamed;

/**
 * A linear map x -> scale * x + shift whose scale and shift are observable floats
 * (AnimationSpecHolder), so that a value worked out through it follows them.
 */
public final class LinearTransform {
    public Object scale;
    public Object shift;
}
