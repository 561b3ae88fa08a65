package unnamed;

/** A value and the transformer that makes what the cell hands out from it (IndexedSupplier kind 4). */
public final class ValueCell {
    public ValueTransformer transformer;
    public Object value;
}
