package unnamed;

/** Makes the value a ValueCell hands out from the value it holds. */
public interface ValueTransformer {
    Object transform(ValueCell cell, Object value);
}
