package unnamed;

/** Where the overflow indicator goes after a line: its size (packed ints) and whether it fits on the last line. */
public final class ItemPlacement {
    public final long size;
    public final boolean onLastLine;

    public ItemPlacement(long size, boolean onLastLine) {
        this.size = size;
        this.onLastLine = onLastLine;
    }
}
