package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * What an effect returns for its later disposal. Kinds 9 (a dialog model) and 10 (an item model)
 * hold the model that the effect added to its host list in target. The second constructor is the
 * current registration of a binding registry: the registry and the handle it retained.
 */
public final class Registration implements DisposableHandle {
    public final int kind;
    /** The model the effect registered (kinds 9 and 10). */
    public Object target;
    public final Object registry;
    public final Object handle;

    public Registration(int kind) {
        this.kind = kind;
        this.registry = null;
        this.handle = null;
    }

    public Registration(Object registry, Object handle) {
        this.kind = -1;
        this.registry = registry;
        this.handle = handle;
    }

    /**
     * Kinds 9 and 10 capture only the model, not the host list, so nothing is taken out of the
     * list here: the host keeps the model and shows it by its own state.
     */
    @Override
    public void dispose() {
        this.target = null;
    }
}
