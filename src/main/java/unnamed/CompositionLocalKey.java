package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The key of a composition local. consume(key) returns the value provided for it further up, or
 * its default when nothing provides one: defaultFactory is a kotlin Function0, or a Function1
 * that computes the default from the other locals in scope (it gets the CompositionLocalMap).
 * provides(value) (short name a) makes the LocalBinding a provider takes.
 */
public class CompositionLocalKey {
    private final Object defaultFactory;

    public CompositionLocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value seen where nothing provides this local. */
    public Object defaultValue() {
        return defaultValue(CompositionLocalMap.EMPTY);
    }

    /** The value seen where nothing provides this local, given the locals in scope. */
    public Object defaultValue(CompositionLocalMap scope) {
        Object factory = this.defaultFactory;
        if (factory instanceof Function0) {
            return ((Function0) factory).invoke();
        }
        if (factory instanceof Function1) {
            return ((Function1) factory).invoke(scope);
        }
        return null;
    }

    /** This local provided with value. */
    public LocalBinding provides(Object value) {
        return new LocalBinding(this, value, true);
    }

    /** provides. */
    public LocalBinding a(Object value) {
        return provides(value);
    }

    /**
     * The holder a provider stores for binding: previous when it already holds an equal value
     * (so the provided map is unchanged), else a new one.
     */
    public LocalValueHolder d(LocalBinding binding, LocalValueHolder previous) {
        if (previous != null && Objects.equals(previous.value, binding.value)) {
            return previous;
        }
        return new LocalValueHolder(binding.value);
    }
}
