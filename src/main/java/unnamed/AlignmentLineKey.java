package unnamed;

/** An alignment line: a position a layout reports (a baseline), and how two of its positions merge. */
public class AlignmentLineKey {
    public final LineMerger merger;

    public AlignmentLineKey(LineMerger merger) {
        this.merger = merger;
    }
}
