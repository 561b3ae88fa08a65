package unnamed;

/** A node's lookahead: whether its children are placed to read alignment lines. */
public final class LookaheadState {
    public boolean placingForAlignment;
}
