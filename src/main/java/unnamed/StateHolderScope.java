package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Saveable state holder of a lazy layout: the saved state of each item, by the item's key. */
public final class StateHolderScope {
    public final Map<Object, Object> saved = new HashMap<>();
}
