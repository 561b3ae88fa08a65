package unnamed;

/** A transition track (the source or the target side of a SourceTargetState), named by its label. */
public final class Track {
    public final String label;

    public Track(String label) {
        this.label = label;
    }
}
