package unnamed;

/** A range of a styled text that carries one item (a span style): a, from b (inclusive) to c. */
public final class mb {
    public final Object a;
    public final int b;
    public final int c;

    public mb(Object item, int start, int end) {
        this.a = item;
        this.b = start;
        this.c = end;
    }
}
