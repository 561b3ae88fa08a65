package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The saved state of several keyed contents (a saveable state holder): savedValues keeps, by
 * content key, the values saved for it, and registries holds the state registry
 * ({@link StateRegistry}) of each content now shown. SignatureResolver kind 21 saves them all.
 */
public final class SaveableStates {
    public final Map savedValues = new HashMap();
    public final OpenHashMap registries = new OpenHashMap();
}
