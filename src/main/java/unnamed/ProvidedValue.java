package unnamed;

/** The value a provider node offers to its consumers. */
public final class ProvidedValue {
    public final Object value;

    public ProvidedValue(Object value) {
        this.value = value;
    }
}
