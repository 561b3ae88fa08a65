package unnamed;

/** A lookahead measurement of a node level: where it was placed (packed ints) and its result. */
public abstract class LookaheadNode extends Placeable {
    public long position;

    public abstract MeasureResult getMeasureResult();
}
