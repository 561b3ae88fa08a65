package unnamed;

/** What a node's lookahead pass is doing. */
public enum MeasureState {
    Idle,
    LookaheadMeasuring
}
