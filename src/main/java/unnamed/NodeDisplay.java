package unnamed;

/** How a layout node shows: collapsed or not (nothing collapses a node in this program). */
public final class NodeDisplay {
    public boolean isCollapsed;
}
