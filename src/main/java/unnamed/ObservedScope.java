package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The state objects one observer reads (observed), those of them changed since it was last told
 * (invalidated), and what it is told with each changed object (onChanged).
 */
public final class ObservedScope {
    public final Set<Object> observed = new HashSet<>();
    public final PackedObjectSet invalidated = new PackedObjectSet();
    public final OneArgFunction onChanged;

    public ObservedScope(OneArgFunction onChanged) {
        this.onChanged = onChanged;
    }
}
