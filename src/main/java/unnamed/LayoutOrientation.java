package unnamed;

/** The axis a layout runs along. */
public enum LayoutOrientation {
    Horizontal,
    Vertical
}
