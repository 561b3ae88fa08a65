package unnamed;

/** A modifier node that gives its node's semantics (F0 sets them into the config). */
public interface SemanticsModifierNode {
    void F0(SemanticsConfig config);
}
