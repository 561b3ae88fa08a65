package unnamed;

/** A slot value that stands for another object, its owner (a search for the owner also matches it). */
public class LayerBase {
    public final Object owner;

    public LayerBase(Object owner) {
        this.owner = owner;
    }
}
