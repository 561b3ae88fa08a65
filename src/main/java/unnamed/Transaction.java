package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A slot table kept in two gap buffers, with a writer cursor over it: what
 * ComposeHelpersKt.moveGroups moves groups (with their slots and anchors) between.
 *
 * Groups are stored in pre-order in {@link #groups}, five ints each: key (+0), flags (+1),
 * parent index (+2, -1 for a root-level group), size (+3, the group itself plus all its
 * descendants) and data anchor (+4). The flags hold the node bit (0x40000000), the mark bits
 * (0x8000000 "has a mark", 0x4000000 "contains a mark") and, in the low 26 bits, the number of
 * nodes below the group. A group's slots are the data indices from its own data anchor up to the
 * next group's; its children's slots follow.
 *
 * The group gap (groupGapStart, groupGapLen groups long) and the slot gap (slotsGapStart,
 * slotsGapLen slots long) make inserting and removing at the gap cheap. A data anchor at or
 * before the slot gap is the data index itself; one after it is counted back from the end of the
 * slots (see {@link #anchorForDataIndex}), so inserting or removing slots at the gap leaves both
 * kinds valid. slotsGapOwner is the group whose slots meet the gap: groups up to it are encoded
 * from the start, the groups after it from the end. Anchors ({@link RecordEntry}) are encoded the
 * same way against the group gap.
 *
 * The cursor: currentGroup is the next group at the cursor, parent the group it is in (-1 at the
 * top level), currentSlot the data index of currentGroup, and nodeCount the number of nodes the
 * parent holds, written back to the parent's flags by endGroup.
 */
public final class Transaction {
    private static final int FIELDS = 5;
    private static final int FLAGS = 1;
    private static final int PARENT = 2;
    private static final int SIZE = 3;
    private static final int DATA = 4;
    private static final int NODE = 0x40000000;
    private static final int MARKS = 0xc000000;
    private static final int CONTAINS_MARK = 0x4000000;
    private static final int NODE_COUNT = 0x3ffffff;

    public int[] groups = new int[0];
    public int groupGapStart;
    private int groupGapLen;
    public Object[] slots = new Object[0];
    public int slotsGapStart;
    public int slotsGapLen;
    public int slotsGapOwner;
    /** Anchors sorted by the group they point at. */
    public final ArrayList<RecordEntry> anchors = new ArrayList<>();
    /** Source information recorded for anchors, or null when none is kept. */
    public HashMap<RecordEntry, SourceInfo> sourceInfo;

    public int currentGroup;
    public int currentSlot;
    public int parent = -1;
    public int nodeCount;

    /** The parents and node counts of the groups started around the current one. */
    private int[] parentStack = new int[8];
    private int[] nodeCountStack = new int[8];
    private int depth;

    /** The number of groups in the table. */
    public int groupCount() {
        return this.groups.length / FIELDS - this.groupGapLen;
    }

    /** Where the group at index is stored (in groups of five ints). */
    public int groupAddress(int index) {
        return index < this.groupGapStart ? index : index + this.groupGapLen;
    }

    public int groupSize(int index) {
        return field(index, SIZE);
    }

    /** The parent index of the group at index, read from groups. */
    public int parentOf(int[] groups, int index) {
        return groups[groupAddress(index) * FIELDS + PARENT];
    }

    /** The data index where the group at index starts; for the group count, the end of the slots. */
    public int dataIndex(int index) {
        return dataIndexIn(this.groups, index);
    }

    /** The data index where the group at index starts, decoded from its anchor in groups. */
    public int dataIndexIn(int[] groups, int index) {
        if (index >= groupCount()) {
            return slotCount();
        }
        int anchor = groups[groupAddress(index) * FIELDS + DATA];
        return anchor >= 0 ? anchor : slotCount() + anchor + 1;
    }

    /**
     * The data anchor of a data index: the index itself up to the gap start, else minus its
     * distance from the end of the slots (capacity less the gap), so -1 is the end.
     */
    public static int anchorForDataIndex(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }

    /** Moves the group gap so that it starts before the group at index. */
    public void moveGroupGapTo(int index) {
        int gapStart = this.groupGapStart;
        if (gapStart == index) {
            return;
        }
        int gapLen = this.groupGapLen;
        if (gapLen > 0) {
            if (index < gapStart) {
                System.arraycopy(this.groups, index * FIELDS, this.groups, (index + gapLen) * FIELDS, (gapStart - index) * FIELDS);
            } else {
                System.arraycopy(this.groups, (gapStart + gapLen) * FIELDS, this.groups, gapStart * FIELDS, (index - gapStart) * FIELDS);
            }
        }
        // Anchors are re-encoded against the new gap: before it from the start, after it from the end.
        int count = groupCount();
        for (RecordEntry anchor : this.anchors) {
            int location = AnchorSearch.resolve(anchor.location, count);
            anchor.location = location < index ? location : location - count;
        }
        this.groupGapStart = index;
    }

    /**
     * Moves the slot gap to data index index; group becomes its owner. The data anchors of the
     * groups up to the owner are encoded from the start, the ones after it from the end.
     */
    public void moveSlotGapTo(int index, int group) {
        int gapStart = this.slotsGapStart;
        int gapLen = this.slotsGapLen;
        if (gapStart != index) {
            if (gapLen > 0) {
                if (index < gapStart) {
                    System.arraycopy(this.slots, index, this.slots, index + gapLen, gapStart - index);
                } else {
                    System.arraycopy(this.slots, gapStart + gapLen, this.slots, gapStart, index - gapStart);
                }
                Arrays.fill(this.slots, index, index + gapLen, null);
            }
            this.slotsGapStart = index;
        }
        this.slotsGapOwner = group;
        int count = groupCount();
        int capacity = this.slots.length;
        for (int g = 0; g < count; g++) {
            int dataIndex = dataIndex(g);
            int anchorGapStart = group < g ? -1 : index;
            this.groups[groupAddress(g) * FIELDS + DATA] = anchorForDataIndex(dataIndex, anchorGapStart, gapLen, capacity);
        }
    }

    /**
     * Inserts count empty groups at the cursor, as children of parent; the cursor stays on the
     * first of them. The caller fills them in (moveGroups copies groups over them).
     */
    public void insertGroups(int count) {
        if (count <= 0) {
            return;
        }
        int at = this.currentGroup;
        int dataIndex = dataIndex(at);
        moveGroupGapTo(at);
        if (this.groupGapLen < count) {
            growGroups(count);
        }
        int anchor = anchorForDataIndex(dataIndex, this.slotsGapStart, this.slotsGapLen, this.slots.length);
        for (int i = 0; i < count; i++) {
            int address = (at + i) * FIELDS;
            this.groups[address] = 0;
            this.groups[address + FLAGS] = 0;
            this.groups[address + PARENT] = this.parent;
            this.groups[address + SIZE] = 1;
            this.groups[address + DATA] = anchor;
        }
        this.groupGapStart += count;
        this.groupGapLen -= count;
        // Groups after the new ones whose parent comes after them move along.
        int total = groupCount();
        for (int g = 0; g < total; g++) {
            if (g >= at && g < at + count) {
                continue;
            }
            int address = groupAddress(g) * FIELDS + PARENT;
            if (this.groups[address] >= at) {
                this.groups[address] += count;
            }
        }
        for (int p = this.parent; p >= 0; p = parentOf(this.groups, p)) {
            this.groups[groupAddress(p) * FIELDS + SIZE] += count;
        }
    }

    /**
     * Inserts count empty slots at currentSlot, owned by group; the cursor stays before them.
     */
    public void insertSlots(int count, int group) {
        if (count <= 0) {
            return;
        }
        moveSlotGapTo(this.currentSlot, group);
        if (this.slotsGapLen < count) {
            growSlots(count);
        }
        this.slotsGapStart += count;
        this.slotsGapLen -= count;
    }

    /**
     * Removes len groups from start (whole groups with their descendants) together with their
     * anchors. The groups that held them shrink; their node counts are left as they are (the
     * cursor's removeGroup keeps those). Returns whether any anchors were removed.
     */
    public boolean removeGroups(int start, int len) {
        if (len <= 0) {
            return false;
        }
        int parentOfStart = parentOf(this.groups, start);
        moveGroupGapTo(start);
        int count = groupCount();
        int from = AnchorSearch.locate(this.anchors, start, count);
        int to = AnchorSearch.locate(this.anchors, start + len, count);
        boolean removedAnchors = from < to;
        if (removedAnchors) {
            if (this.sourceInfo != null) {
                for (int i = from; i < to; i++) {
                    this.sourceInfo.remove(this.anchors.get(i));
                }
            }
            this.anchors.subList(from, to).clear();
        }
        Arrays.fill(this.groups, (start + this.groupGapLen) * FIELDS, (start + this.groupGapLen + len) * FIELDS, 0);
        this.groupGapLen += len;
        int total = groupCount();
        for (int g = 0; g < total; g++) {
            int address = groupAddress(g) * FIELDS + PARENT;
            if (this.groups[address] >= start + len) {
                this.groups[address] -= len;
            }
        }
        for (int p = parentOfStart; p >= 0; p = parentOf(this.groups, p)) {
            this.groups[groupAddress(p) * FIELDS + SIZE] -= len;
        }
        if (this.currentGroup >= start + len) {
            this.currentGroup -= len;
        } else if (this.currentGroup > start) {
            this.currentGroup = start;
        }
        if (parentOfStart >= 0) {
            updateContainsMark(parentOfStart);
        }
        return removedAnchors;
    }

    /** Removes len slots from data index start; group is the group whose slots end there. */
    public void removeSlots(int start, int len, int group) {
        if (len <= 0) {
            return;
        }
        moveSlotGapTo(start, group);
        int end = this.slotsGapStart + this.slotsGapLen;
        Arrays.fill(this.slots, end, end + len, null);
        this.slotsGapLen += len;
        if (this.currentSlot >= start + len) {
            this.currentSlot -= len;
        } else if (this.currentSlot > start) {
            this.currentSlot = start;
        }
    }

    /**
     * Removes the group at the cursor with its descendants and slots; the cursor stays where it
     * was, now before the next group. Returns whether any anchors were removed.
     */
    public boolean removeGroup() {
        int start = this.currentGroup;
        int len = groupSize(start);
        int dataStart = dataIndex(start);
        int dataEnd = dataIndex(start + len);
        int flags = field(start, FLAGS);
        int nodes = (flags & NODE) != 0 ? 1 : flags & NODE_COUNT;
        int groupParent = parentOf(this.groups, start);
        boolean removedAnchors = removeGroups(start, len);
        removeSlots(dataStart, dataEnd - dataStart, start - 1);
        this.nodeCount += addNodes(groupParent, this.parent, -nodes);
        this.currentGroup = start;
        this.currentSlot = dataStart;
        return removedAnchors;
    }

    /** Enters the group at the cursor: its children come next. */
    public void startGroup() {
        int group = this.currentGroup;
        if (group >= groupEnd(this.parent)) {
            throw new IllegalStateException("No group to start at " + group);
        }
        if (this.depth == this.parentStack.length) {
            this.parentStack = Arrays.copyOf(this.parentStack, this.depth * 2);
            this.nodeCountStack = Arrays.copyOf(this.nodeCountStack, this.depth * 2);
        }
        this.parentStack[this.depth] = this.parent;
        this.nodeCountStack[this.depth] = this.nodeCount;
        this.depth++;
        this.parent = group;
        this.nodeCount = field(group, FLAGS) & NODE_COUNT;
        this.currentGroup = group + 1;
        this.currentSlot = dataIndex(group + 1);
    }

    /**
     * Leaves the current parent group, past its end. Its node count is written back, and a change
     * in it is added to the groups that hold it, up to the first node.
     */
    public void endGroup() {
        if (this.depth == 0) {
            throw new IllegalStateException("No group to end");
        }
        int group = this.parent;
        int address = groupAddress(group) * FIELDS + FLAGS;
        int flags = this.groups[address];
        int oldNodes = flags & NODE_COUNT;
        this.groups[address] = (flags & ~NODE_COUNT) | (this.nodeCount & NODE_COUNT);
        int delta = (flags & NODE) != 0 ? 0 : this.nodeCount - oldNodes;
        this.depth--;
        this.parent = this.parentStack[this.depth];
        this.nodeCount = this.nodeCountStack[this.depth] + addNodes(parentOf(this.groups, group), this.parent, delta);
        this.currentGroup = group + groupSize(group);
        this.currentSlot = dataIndex(this.currentGroup);
    }

    /** Moves the cursor to the end of the current parent group. */
    public void skipToGroupEnd() {
        this.currentGroup = groupEnd(this.parent);
        this.currentSlot = dataIndex(this.currentGroup);
    }

    /** Moves the cursor by amount groups, staying inside the current parent group. */
    public void advanceBy(int amount) {
        int target = this.currentGroup + amount;
        if (target < this.parent + 1 || target > groupEnd(this.parent)) {
            throw new IllegalArgumentException("Cannot advance to " + target + " outside the parent group " + this.parent);
        }
        this.currentGroup = target;
        this.currentSlot = dataIndex(target);
    }

    /** Recomputes the sizes of group and the groups holding it from their children. */
    public void refreshParent(int group) {
        int count = groupCount();
        for (int p = group; p >= 0; p = parentOf(this.groups, p)) {
            int end = p + 1;
            while (end < count && parentOf(this.groups, end) == p) {
                end += groupSize(end);
            }
            this.groups[groupAddress(p) * FIELDS + SIZE] = end - p;
        }
    }

    /**
     * Sets or clears the "contains a mark" bit of group from its children, and of the groups
     * holding it while the bit changes.
     */
    public void updateContainsMark(int group) {
        for (int p = group; p >= 0; p = parentOf(this.groups, p)) {
            boolean contains = false;
            int end = p + groupSize(p);
            for (int child = p + 1; child < end; child += groupSize(child)) {
                if ((field(child, FLAGS) & MARKS) != 0) {
                    contains = true;
                    break;
                }
            }
            int address = groupAddress(p) * FIELDS + FLAGS;
            int flags = this.groups[address];
            int updated = contains ? flags | CONTAINS_MARK : flags & ~CONTAINS_MARK;
            if (updated == flags) {
                break;
            }
            this.groups[address] = updated;
        }
    }

    private int field(int index, int offset) {
        return this.groups[groupAddress(index) * FIELDS + offset];
    }

    private int slotCount() {
        return this.slots.length - this.slotsGapLen;
    }

    private int groupEnd(int group) {
        return group < 0 ? groupCount() : group + groupSize(group);
    }

    /**
     * Adds delta nodes to the groups from group up to (not including) until, stopping after the
     * first node group, which counts as one node whatever it holds. Returns what reaches until.
     */
    private int addNodes(int group, int until, int delta) {
        for (int p = group; delta != 0 && p >= 0 && p != until; p = parentOf(this.groups, p)) {
            int address = groupAddress(p) * FIELDS + FLAGS;
            int flags = this.groups[address];
            this.groups[address] = (flags & ~NODE_COUNT) | (((flags & NODE_COUNT) + delta) & NODE_COUNT);
            if ((flags & NODE) != 0) {
                return 0;
            }
        }
        return delta;
    }

    private void growGroups(int needed) {
        int capacity = this.groups.length / FIELDS;
        int count = groupCount();
        int newCapacity = Math.max(Math.max(capacity * 2, count + needed), 16);
        int newGapLen = newCapacity - count;
        int tailStart = this.groupGapStart + this.groupGapLen;
        int[] grown = new int[newCapacity * FIELDS];
        System.arraycopy(this.groups, 0, grown, 0, this.groupGapStart * FIELDS);
        System.arraycopy(this.groups, tailStart * FIELDS, grown, (this.groupGapStart + newGapLen) * FIELDS, (capacity - tailStart) * FIELDS);
        this.groups = grown;
        this.groupGapLen = newGapLen;
    }

    private void growSlots(int needed) {
        int capacity = this.slots.length;
        int size = slotCount();
        int newCapacity = Math.max(Math.max(capacity * 2, size + needed), 16);
        int newGapLen = newCapacity - size;
        int tailStart = this.slotsGapStart + this.slotsGapLen;
        Object[] grown = new Object[newCapacity];
        System.arraycopy(this.slots, 0, grown, 0, this.slotsGapStart);
        System.arraycopy(this.slots, tailStart, grown, this.slotsGapStart + newGapLen, capacity - tailStart);
        this.slots = grown;
        this.slotsGapLen = newGapLen;
    }

    /** Starts a new group at the cursor for the slots insert writes (a change-list insertion). */
    public void begin() {
        insertGroups(1);
        startGroup();
    }

    /** Writes key and value into two new slots of the current group. */
    public void insert(Object key, Object value) {
        insertSlots(2, this.parent);
        record(key);
        record(value);
    }

    /** Ends the group begin started. */
    public void commit() {
        endGroup();
    }

    /** Writes value into the slot at the cursor and moves past it (PassthroughOp's value update). */
    public void record(Object value) {
        int index = this.currentSlot;
        int address = index < this.slotsGapStart ? index : index + this.slotsGapLen;
        this.slots[address] = value;
        this.currentSlot = index + 1;
    }
}
