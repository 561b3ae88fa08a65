package unnamed;

/** The transform a veil modifier changes while it animates ({@link VeilModifierNode}). */
public interface TransformState {
}
