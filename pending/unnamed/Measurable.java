package unnamed;

/** Something a layout can measure: a child node, or the rest of a node's modifier chain. */
public interface Measurable {

    /** Measures within the packed {@link Constraints} and returns the measured placeable. */
    Placeable measure(long constraints);

    /** Data the parent layout reads (a {@link WeightModifier}, an alignment), or null. */
    Object getParentData();
}
