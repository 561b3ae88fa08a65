package unnamed;

import java.util.ArrayList;

/**
 * A snapshot of a composer's group tree in pre-order. groups holds five ints per group: its key,
 * its parent's index (-1 for the root), its size (itself and all groups below it), its node count,
 * and where its slots start in the slot array. dataEnd is the end of the last group's slots.
 */
public final class GroupReader implements AutoCloseable {
    public final int[] groups;
    public final int groupCount;
    public final int dataEnd;
    private final Object[] slots;
    private final Object[] nodes;
    private boolean closed;

    GroupReader(ComposerState.Group root) {
        ArrayList<ComposerState.Group> order = new ArrayList<>();
        collect(root, order);
        this.groupCount = order.size();
        this.groups = new int[this.groupCount * 5];
        this.nodes = new Object[this.groupCount];
        ArrayList<Object> slotList = new ArrayList<>();
        for (int i = 0; i < this.groupCount; i++) {
            ComposerState.Group group = order.get(i);
            this.groups[i * 5] = group.key;
            this.groups[i * 5 + 1] = group.parent == null ? -1 : order.indexOf(group.parent);
            this.groups[i * 5 + 2] = subtreeSize(group);
            this.groups[i * 5 + 3] = group.nodeCount;
            this.groups[i * 5 + 4] = slotList.size();
            this.nodes[i] = group.node;
            slotList.addAll(group.slots);
        }
        this.dataEnd = slotList.size();
        this.slots = slotList.toArray();
    }

    private static void collect(ComposerState.Group group, ArrayList<ComposerState.Group> order) {
        order.add(group);
        for (ComposerState.Group child : group.children) {
            collect(child, order);
        }
    }

    private static int subtreeSize(ComposerState.Group group) {
        int size = 1;
        for (ComposerState.Group child : group.children) {
            size += subtreeSize(child);
        }
        return size;
    }

    private void checkOpen() {
        if (this.closed) {
            throw new IllegalStateException("GroupReader is closed");
        }
    }

    /** Whether group is a node group (it holds a node). */
    public boolean isGroup(int group) {
        checkOpen();
        return this.nodes[group] != null;
    }

    /** The node of group, or null. */
    public Object dataAt(int group) {
        checkOpen();
        return this.nodes[group];
    }

    /** Slot index of group. */
    public Object slotAt(int group, int index) {
        checkOpen();
        return this.slots[this.groups[group * 5 + 4] + index];
    }

    /** The parent index of group, -1 for the root. */
    public int parentOf(int group) {
        return this.groups[group * 5 + 1];
    }

    @Override
    public void close() {
        this.closed = true;
    }
}
