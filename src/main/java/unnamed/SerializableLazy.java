package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

/** A value made on first use (lazy), kept by a {@link LazyValue}: the initializer runs once. */
public final class SerializableLazy implements Lazy<Object>, Serializable {
    private final LazyValue lazy;

    public SerializableLazy(ValueSupplier2 initializer) {
        this.lazy = new LazyValue(initializer::invoke);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
