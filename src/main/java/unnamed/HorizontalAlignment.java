package unnamed;

/** Where a child of some width goes across a space, for a column's children. */
public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection direction);
}
