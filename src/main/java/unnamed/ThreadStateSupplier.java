package unnamed;

import java.util.function.Supplier;

/** Initial value of the per-thread preference-edit depth: no edit in progress. */
public final class ThreadStateSupplier implements Supplier {
    @Override
    public Object get() {
        return Integer.valueOf(0);
    }
}
