package unnamed;

/** A node that offers a value to the consumer nodes under it (provided through LocalKeys.KEY). */
public class ProviderNode extends ModifierNodeBase {
    public ProvidedValue value;

    /** What the node offers now (null for nothing). */
    public ProvidedValue current() {
        return this.value;
    }
}
