package unnamed;

import kotlin.random.Random;

/**
 * A Kotlin Random whose numbers come from one shared java.util.Random (delegate); subclasses pass
 * their calls on to it.
 */
public abstract class BaseRandom extends Random {
    public static final java.util.Random delegate = new java.util.Random();

    /** bitCount (0 to 32) random bits in the low bits of an int. */
    @Override
    public int nextBits(int bitCount) {
        return (delegate.nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    /** 32 random bits. */
    public int nextBits() {
        return delegate.nextInt();
    }
}
