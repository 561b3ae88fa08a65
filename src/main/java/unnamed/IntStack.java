package unnamed;

import java.util.Arrays;

/** A stack of ints (the composer's saved "locals changed" flags). c pushes, b pops. */
public final class IntStack {
    private int[] values = new int[8];
    private int size;

    /** Pushes value. */
    public void c(int value) {
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }

    /** Pops the last pushed value. */
    public int b() {
        return this.values[--this.size];
    }
}
