package unnamed;

/**
 * A modifier node that reads what the nearest provider node (found through LocalKeys.KEY) offers:
 * provider and value are refreshed by IndexedSupplier kind 8.
 */
public class LocalConsumer extends ModifierNodeBase {
    public ProviderNode provider;
    public ProvidedValue value;
}
