package unnamed;

/** Where a node's lookahead pass stands: what it is measuring, and whether a layout or lookahead is pending. */
public final class MeasurePassState {
    public MeasureState measuring = MeasureState.Idle;
    public boolean layingOut;
    public boolean lookaheadPending;
}
