package unnamed;

/** A lookahead measurement that tells where an alignment line lies in it. */
public interface LookaheadBase {
    int alignmentPosition(LayoutLine line);
}
