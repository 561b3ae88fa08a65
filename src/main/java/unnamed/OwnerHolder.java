package unnamed;

/**
 * The entries iterator of a map builder, as its entries see it: the key iterator
 * ({@link KeyIterator}) it walks the map with, through which an entry writes its new value.
 */
public final class OwnerHolder {
    public final Object iterator;

    public OwnerHolder(Object iterator) {
        this.iterator = iterator;
    }
}
