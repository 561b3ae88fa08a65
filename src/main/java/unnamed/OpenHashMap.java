package unnamed;

import java.util.Arrays;

/**
 * A hash map laid out as its callers walk it (a scatter map): _keys and _values hold the entries
 * by slot, _metadata one byte per slot, eight slots per long, plus one trailing long. A metadata
 * byte below 0x80 marks a full slot and 0x80 an empty one; the byte after the last slot is a
 * sentinel (0xFF), so a walk over the words up to _metadata.length - 2 sees every slot.
 */
public final class OpenHashMap {
    private static final int DEFAULT_CAPACITY = 7;

    public Object[] _keys;
    public Object[] _values;
    public long[] _metadata;

    /** An empty map of seven slots. */
    public OpenHashMap() {
        int capacity = DEFAULT_CAPACITY;
        this._keys = new Object[capacity];
        this._values = new Object[capacity];
        this._metadata = new long[(capacity + 1 + 7) / 8 + 1];
        Arrays.fill(this._metadata, 0x8080808080808080L);
        int word = capacity >> 3;
        int shift = (capacity & 7) << 3;
        this._metadata[word] = (this._metadata[word] & ~(0xFFL << shift)) | (0xFFL << shift);
    }
}
