package unnamed;

/**
 * Mutable box for one ValueSnapshot, which starts out null.
 */
public final class ValueHolder {
    public ValueSnapshot value;
}
