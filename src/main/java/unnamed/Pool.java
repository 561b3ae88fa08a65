package unnamed;

/** A pool of reusable objects that keeps at most capacity of them (Pools.EMPTY keeps none). */
public final class Pool {
    private static final int DEFAULT_CAPACITY = 16;

    public final int capacity;

    public Pool(int capacity) {
        this.capacity = capacity;
    }

    public Pool() {
        this(DEFAULT_CAPACITY);
    }
}
