package unnamed;

/** Where a value was found in a GroupTable: the group index, and the slot index or null for the group's own node. */
public final class NodeLocation {
    public final int index;
    public final Integer child;

    public NodeLocation(int index, Integer child) {
        this.index = index;
        this.child = child;
    }
}
