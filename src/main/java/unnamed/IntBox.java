package unnamed;

import java.io.Serializable;

/**
 * Mutable, serializable int holder whose toString prints only the number.
 */
public final class IntBox implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
