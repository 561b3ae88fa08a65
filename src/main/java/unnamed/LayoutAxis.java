package unnamed;

/** The main axis of a row (horizontal) or a column (vertical). */
public enum LayoutAxis {
    Horizontal,
    Vertical
}
