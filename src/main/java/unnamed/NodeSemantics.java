package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The semantics of a node: its properties by key. This runtime builds no semantics tree (the
 * semantics modifier, SemanticsModifiers, keeps its block and never runs it), so what a node is
 * asked for is the empty set, {@link #EMPTY}.
 */
public final class NodeSemantics {
    public static final NodeSemantics EMPTY = new NodeSemantics(Collections.emptyMap());

    public final Props props;

    public NodeSemantics(Map<Object, Object> values) {
        this.props = new Props(values);
    }

    /** The properties, by key. */
    public static final class Props {
        private final Map<Object, Object> values;

        Props(Map<Object, Object> values) {
            this.values = values;
        }

        public boolean has(Object key) {
            return values.containsKey(key);
        }
    }
}
