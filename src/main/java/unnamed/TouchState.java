package unnamed;

/**
 * What a {@link FlingListener} reads of the view it listens on: who takes a swipe (style), whether
 * a drag is in progress (flings are ignored then), and the swipe axis (slop: 1 horizontal,
 * 2 vertical, any other value none).
 */
public final class TouchState {
    public SwipeHandler style;
    public boolean dragging;
    public int slop;
}
