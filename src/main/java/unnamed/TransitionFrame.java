package unnamed;

/**
 * One page's place in a pager transition: the page size (width in the high 32 bits, height in the
 * low 32 bits), the layout direction and how far the page has moved off its rest position (0 at
 * rest, -1 one page before, +1 one page after).
 */
public final class TransitionFrame {
    public final long size;
    public final LayoutDirection direction;
    private final float progress;

    public TransitionFrame(long size, LayoutDirection direction, float progress) {
        this.size = size;
        this.direction = direction;
        this.progress = progress;
    }

    public float progress() {
        return progress;
    }
}
