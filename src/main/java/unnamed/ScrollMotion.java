package unnamed;

/**
 * A scroll driven by pointer scroll events (TaggedLambda kind 13 writes the event's amount along
 * the axis into scroll.offset).
 */
public final class ScrollMotion {
    /** The scroll position, in px, as an observable float state. */
    public static final class Position {
        public final MutableState<Float> offset = new MutableState<>(0.0F);
    }

    public final Position scroll = new Position();
}
