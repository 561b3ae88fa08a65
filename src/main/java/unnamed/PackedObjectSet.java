package unnamed;

import java.util.Arrays;

/**
 * A hash set of objects laid out as its callers walk it (a scatter set): elements holds the
 * elements by slot and metadata one byte per slot, eight slots per long, plus one trailing long. A
 * byte below 0x80 marks a full slot, 0x80 an empty one, and the byte after the last slot is a
 * sentinel (0xFF), so a walk over the words up to metadata.length - 2 sees every slot. Slots are
 * probed linearly; the table doubles when it is 7/8 full.
 */
public final class PackedObjectSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    private int size;

    public PackedObjectSet() {
        init(7);
    }

    private void init(int capacity) {
        this.elements = new Object[capacity];
        this.metadata = new long[(capacity + 1 + 7) / 8 + 1];
        clear();
    }

    private long getByte(int slot) {
        return (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL;
    }

    private void setByte(int slot, long value) {
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        this.metadata[word] = (this.metadata[word] & ~(0xFFL << shift)) | (value << shift);
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        int capacity = this.elements.length;
        int hash = element == null ? 0 : element.hashCode() * 0xCC9E2D51;
        int slot = Math.floorMod(hash >>> 7, capacity);
        for (int probe = 0; probe < capacity; probe++) {
            int index = (slot + probe) % capacity;
            long control = getByte(index);
            if (control == 0x80L) {
                break;
            }
            if (control < 0x80L && java.util.Objects.equals(this.elements[index], element)) {
                return false;
            }
        }
        if ((this.size + 1) * 8 > capacity * 7) {
            Object[] old = this.elements;
            long[] oldMetadata = this.metadata;
            init(capacity * 2 + 1);
            for (int index = 0; index < old.length; index++) {
                if (((oldMetadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL) < 0x80L) {
                    add(old[index]);
                }
            }
            return add(element);
        }
        capacity = this.elements.length;
        for (int probe = 0; ; probe++) {
            int index = (slot + probe) % capacity;
            if (getByte(index) >= 0x80L) {
                this.elements[index] = element;
                setByte(index, hash & 0x7F);
                this.size++;
                return true;
            }
        }
    }

    /** Removes every element: all slots empty again, the sentinel after the last one. */
    public void clear() {
        Arrays.fill(this.metadata, ALL_EMPTY);
        setByte(this.elements.length, 0xFFL);
        Arrays.fill(this.elements, null);
        this.size = 0;
    }
}
