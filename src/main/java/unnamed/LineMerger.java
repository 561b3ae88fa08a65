package unnamed;

/** How two positions of one alignment line (from two children) become one. */
public interface LineMerger {
    Object merge(int first, int second);
}
