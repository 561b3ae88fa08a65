package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

/**
 * A value made on first use (lazy): the initializer runs once, under this object's lock, and
 * its result is kept.
 */
public final class a12 implements Lazy<Object>, Serializable {
    private static final Object UNSET = new Object();
    private ValueSupplier2 initializer;
    private volatile Object value = UNSET;

    public a12(ValueSupplier2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
