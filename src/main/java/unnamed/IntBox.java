package unnamed;

import java.io.Serializable;

/**
 * Mutable, serializable int holder whose toString prints only the number.
 */
public final class IntBox implements Serializable {
    public int value;

    /** The box of 0 (the restore of a saved int keeps this as its default). */
    public static final IntBox DEFAULT = new IntBox(0);

    public IntBox() {
    }

    public IntBox(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
