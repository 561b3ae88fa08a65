package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The semantics properties and actions of a node, by key. */
public final class SemanticsConfig {
    public final Props props = new Props();

    /** The property values by key. */
    public static final class Props {
        private final Map<SemanticsKey, Object> values = new HashMap<>();

        /** The value set for key, or null. */
        public Object find(SemanticsKey key) {
            return values.get(key);
        }

        public void set(SemanticsKey key, Object value) {
            values.put(key, value);
        }
    }

    /** Sets the property key to value (the short name the semantics blocks call). */
    public void a(SemanticsKey key, Object value) {
        props.set(key, value);
    }
}
