package unnamed;

/**
 * Plain mutable holder. Nothing here ties count to the array lengths.
 */
public final class CallFrame {
    public xu owner;

    public Object[] args;

    public a92[] nodes;

    public int count;
}
