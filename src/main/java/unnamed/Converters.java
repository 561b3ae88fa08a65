package unnamed;

/**
 * Value-to-vector converters for animations: first turns a value into its animation vector,
 * second turns a vector back into a value.
 */
public final class Converters {
    /** A Float (any Number on the way in) as a one-component vector. */
    public static final ActionPair floatConverter = pair(
        value -> new AnimationVector1D(((Number) value).floatValue()),
        vector -> ((VectorValue) vector).get(0));

    private Converters() {
    }

    static ActionPair pair(ActionCallback toVector, ActionCallback fromVector) {
        ActionPair pair = new ActionPair();
        pair.first = toVector;
        pair.second = fromVector;
        return pair;
    }
}
