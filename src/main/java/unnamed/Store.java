package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A store built from its owner, the values restored for it (a map) and its key (TaggedLambda kind
 * 21). The values registered while an effect is in the composition sit in backing (kind 20 puts
 * one, and its EffectDisposal kind 2 takes it out again).
 */
public final class Store {
    /** Registered values, in the order they came. */
    public static final class Backing {
        private final Set<Object> values = new LinkedHashSet<>();

        public void put(Object value) {
            values.add(value);
        }

        public void remove(Object value) {
            values.remove(value);
        }
    }

    public final StoreOwner owner;
    public final Map restored;
    public final StoreKey key;
    public final Backing backing = new Backing();

    public Store(StoreOwner owner, Map restored, StoreKey key) {
        this.owner = owner;
        this.restored = restored;
        this.key = key;
    }
}
