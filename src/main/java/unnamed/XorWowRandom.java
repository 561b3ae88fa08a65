package unnamed;

import kotlin.random.Random;

/**
 * George Marsaglia's "xorwow" generator (Kotlin's Random(seed) algorithm): five xorshift words
 * x, y, z, w, v and a Weyl sequence addend. The creator sets the state fields; the state must not
 * be all zeros. nextFloat, nextInt(from, until) and nextLong come from kotlin.random.Random on
 * top of nextInt and nextBits.
 */
public final class XorWowRandom extends Random {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    @Override
    public int nextInt() {
        int t = x;
        t = t ^ (t >>> 2);
        x = y;
        y = z;
        z = w;
        int v0 = v;
        w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        v = t;
        addend += 362437;
        return t + addend;
    }

    /** The upper bitCount bits of nextInt, as a non-negative int (0 when bitCount is 0). */
    @Override
    public int nextBits(int bitCount) {
        return (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
