package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The key of a composition local. consume(key) returns the value provided for it further up, or
 * the value of defaultFactory (a kotlin Function0) when nothing provides one.
 */
public class CompositionLocalKey {
    private final Object defaultFactory;

    public CompositionLocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value seen where nothing provides this local. */
    public Object defaultValue() {
        Object factory = this.defaultFactory;
        return factory instanceof Function0 ? ((Function0) factory).invoke() : null;
    }
}
