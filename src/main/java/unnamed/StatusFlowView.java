package unnamed;

/** A read-only view of a StateFlowCell: others read the current status through it. */
public final class StatusFlowView {
    public final StateFlowCell source;

    public StatusFlowView(StateFlowCell source) {
        this.source = source;
    }
}
