package unnamed;

/** Window insets in px on each side; a new one is empty (0 on every side). */
public final class ContentInsets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
