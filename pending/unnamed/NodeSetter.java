package unnamed;

/** Writes one property of a node; the composer applies it when the value changed. */
public interface NodeSetter {
    void apply(Object node, Object value);
}
