package unnamed;

/** The anchor a StateHolder's content sits at, and whether it has changed since last read. */
public final class AnchorState {
    public Anchor anchor;
    public boolean dirty;
}
