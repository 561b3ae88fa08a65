package unnamed;

/** The slot of one subcomposed node; forceRecompose makes its content compose again next time. */
public final class NodeSlot {
    public boolean forceRecompose;
}
