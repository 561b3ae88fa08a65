package unnamed;

/**
 * Read access to the child group under the composer's cursor, in the form the provider code of
 * PowerRestrictionUtils uses: reader.b(reader.b, reader.g) is that group's provided locals,
 * reader.h(reader.g, i) its slot i, and reader.s() skips it. The fields b and g only name the
 * current table and group for those calls; the reader always answers for the cursor.
 */
public final class SlotReader {
    /** The table being read (this reader's composer). */
    public final Object b;
    /** Stands for the group under the cursor. */
    public final int g = -1;
    private final ComposerState composer;

    SlotReader(ComposerState composer) {
        this.composer = composer;
        this.b = composer;
    }

    /** The locals map provided by the group under the cursor, or null when there is none. */
    public Object b(Object table, int group) {
        ComposerState.Group child = next();
        return child == null ? null : child.data;
    }

    /** Slot index of the group under the cursor, or null. */
    public Object h(int group, int index) {
        ComposerState.Group child = next();
        if (child == null || index >= child.slots.size()) {
            return null;
        }
        return child.slots.get(index);
    }

    /** Keeps the group under the cursor as it is and moves past it; returns its node count. */
    public int s() {
        ComposerState.Frame frame = this.composer.top();
        ComposerState.Group child = next();
        if (child == null) {
            return 0;
        }
        frame.childIndex++;
        frame.nodeIndex += child.nodeCount;
        return child.nodeCount;
    }

    private ComposerState.Group next() {
        ComposerState.Frame frame = this.composer.top();
        if (frame.inserting || frame.childIndex >= frame.group.children.size()) {
            return null;
        }
        return frame.group.children.get(frame.childIndex);
    }
}
