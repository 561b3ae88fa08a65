package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** A pair of two values (Kotlin's Pair): d is the first, e the second. */
public final class sd1 implements Serializable {
    public final Object d;
    public final Object e;

    public sd1(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof sd1)) {
            return false;
        }
        sd1 pair = (sd1) other;
        return Objects.equals(d, pair.d) && Objects.equals(e, pair.e);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(d) * 31 + Objects.hashCode(e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ')';
    }
}
