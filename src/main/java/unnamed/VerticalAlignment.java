package unnamed;

/** Where a child of some height goes across a space, for a row's children. */
public interface VerticalAlignment {
    int align(int size, int space);
}
