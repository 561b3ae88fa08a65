package unnamed;

import java.util.Arrays;

/**
 * A mutable hash set laid out as its callers walk it (a scatter set): b holds the elements by
 * slot and a the metadata, one byte per slot, eight slots per long, plus one trailing long. A
 * metadata byte below 0x80 marks a full slot; 0x80 marks an empty one. The last byte of the
 * slots is a sentinel (0xFF), so a walk over the words up to a.length - 2 sees every slot.
 */
public final class ScatterHashSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final int DEFAULT_CAPACITY = 7;

    public long[] a;
    public Object[] b;

    public ScatterHashSet() {
        int capacity = DEFAULT_CAPACITY;
        this.b = new Object[capacity];
        this.a = new long[(capacity + 1 + 7) / 8 + 1];
        b();
    }

    /** Removes every element: all slots empty again, the sentinel after the last one. */
    public void b() {
        Arrays.fill(a, ALL_EMPTY);
        int capacity = b.length;
        int word = capacity >> 3;
        int shift = (capacity & 7) << 3;
        a[word] = (a[word] & ~(0xFFL << shift)) | (0xFFL << shift);
        Arrays.fill(b, null);
    }
}
