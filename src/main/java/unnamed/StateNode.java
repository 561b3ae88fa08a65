package unnamed;

/** A node that holds one value; resolve reads it (IndexedSupplier kind 2). */
public final class StateNode {
    public Object value;

    public static Object resolve(StateNode node) {
        return node.value;
    }
}
