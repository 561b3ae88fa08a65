/*
 * Forwards integer and long draws to the shared static BaseRandom.delegate, so every instance
 * draws from one source and holds no state itself. Only the int and long methods forward.
 */
package unnamed;

import java.io.Serializable;

public final class ForwardingRandom extends BaseRandom implements Serializable {

    @Override
    public final int nextInt(final int n) {
        return BaseRandom.delegate.nextInt(n);
    }

    @Override
    public final int nextInt() {
        return BaseRandom.delegate.nextInt();
    }

    @Override
    public final int nextInt(final int n, final int n2) {
        return BaseRandom.delegate.nextInt(n, n2);
    }

    @Override
    public final long nextLong() {
        return BaseRandom.delegate.nextLong();
    }

    @Override
    public final float nextFloat() {
        throw null;
    }

    @Override
    public final int nextBits() {
        throw null;
    }
}
