package unnamed;

/** A horizontal alignment line (a baseline): its position is read along the vertical axis. */
public class LayoutLine extends AlignmentLineKey {
    public LayoutLine(LineMerger merger) {
        super(merger);
    }
}
