package unnamed;

import java.util.Arrays;

/**
 * A hash map laid out as its callers walk it (a scatter map): values holds the values by slot and
 * metadata one byte per slot, eight slots per long, plus one trailing long; a byte below 0x80
 * marks a full slot, 0x80 an empty one, and the byte after the last slot is a sentinel (0xFF).
 */
public final class PackedObjectMap {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;

    /** An empty map with room for seven entries. */
    public PackedObjectMap() {
        int capacity = 7;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.metadata = new long[(capacity + 1 + 7) / 8 + 1];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        int word = capacity >> 3;
        int shift = (capacity & 7) << 3;
        this.metadata[word] = (this.metadata[word] & ~(0xFFL << shift)) | (0xFFL << shift);
    }
}
