package unnamed;

/** The colours of a segmented control (Modifiers.segmentedControl): track, labels, outline and the selected segment. */
public final class SegmentColors {
    public long background;
    public long content;
    public long outline;
    public long indicator;
}
