package unnamed;

/** Saves state into a Bundle through its format's state writer (IndexedSupplier kind 5). */
public final class BundleSaver {
    public LogFormat format;
}
