package unnamed;

import java.util.Arrays;

/**
 * A hash set of ints laid out as its callers walk it (a scatter set): elements holds the values
 * by slot and metadata one byte per slot, eight slots per long, plus one trailing long. A metadata
 * byte below 0x80 marks a full slot (it holds 7 bits of the hash) and 0x80 an empty one; the byte
 * after the last slot is a sentinel (0xFF), so a walk over the words up to metadata.length - 2
 * sees every slot. Slots are probed linearly; the table doubles when it is 7/8 full.
 */
public final class IntHashSet {
    private static final long EMPTY = 0x80L;

    public int[] elements;
    public long[] metadata;
    private int size;

    public IntHashSet() {
        init(7);
    }

    private void init(int capacity) {
        this.elements = new int[capacity];
        this.metadata = new long[(capacity + 1 + 7) / 8 + 1];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        setByte(capacity, 0xFFL);
        this.size = 0;
    }

    private long getByte(int slot) {
        return (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL;
    }

    private void setByte(int slot, long value) {
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        this.metadata[word] = (this.metadata[word] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(int value) {
        int h = value * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** The slot that holds value, or -1. */
    private int find(int value) {
        int capacity = this.elements.length;
        int h = hash(value);
        long h2 = h & 0x7F;
        int slot = (h >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long meta = getByte(slot);
            if (meta == EMPTY) {
                return -1;
            }
            if (meta == h2 && this.elements[slot] == value) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    public boolean contains(int value) {
        return find(value) >= 0;
    }

    /** Adds value; false when it was already there. */
    public boolean add(int value) {
        if (contains(value)) {
            return false;
        }
        int capacity = this.elements.length;
        if ((this.size + 1) * 8 > capacity * 7) {
            int[] old = this.elements;
            long[] oldMeta = this.metadata;
            init(capacity * 2 + 1);
            for (int slot = 0; slot < old.length; slot++) {
                if (((oldMeta[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL) < 0x80L) {
                    add(old[slot]);
                }
            }
            capacity = this.elements.length;
        }
        int h = hash(value);
        int slot = (h >>> 7) % capacity;
        while (getByte(slot) != EMPTY) {
            slot = (slot + 1) % capacity;
        }
        this.elements[slot] = value;
        setByte(slot, h & 0x7F);
        this.size++;
        return true;
    }
}
