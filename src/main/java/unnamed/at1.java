package unnamed;

/** A modifier node that gives its node's semantics (F0 sets them into the config). */
public interface at1 {
    void F0(SemanticsConfig config);
}
