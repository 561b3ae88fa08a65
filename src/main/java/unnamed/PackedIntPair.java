/*
 * Stores two ints in one long, x in the high half and y in the low half, with equality, hashing
 * and printing all based on that long.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedIntPair {
    public long packed;

    public static final PackedIntPair of(long packed) {
        PackedIntPair packedIntPair = new PackedIntPair();
        packedIntPair.packed = packed;
        // The fence orders the field write before the new object's reference is returned.
        VarHandle.storeStoreFence();
        return packedIntPair;
    }

    public static long pack(int x, int y) {
        // Masking y stops sign extension: pack(1, -1) gives 0x00000001FFFFFFFF, and toString
        // prints (1, -1).
        return (((long) x) << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && packed == ((PackedIntPair) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        long j = this.packed;
        return "(" + ((int) (j >> 32)) + ", " + ((int) (j & 0xFFFFFFFFL)) + ")";
    }
}
