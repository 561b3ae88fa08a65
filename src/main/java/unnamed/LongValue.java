/*
 * A mutable boxed long whose toString prints just the number: value 42 prints "42".
 */
package unnamed;

import java.io.Serializable;

public final class LongValue implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
