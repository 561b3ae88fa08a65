package unnamed;

import android.os.Bundle;

/**
 * One class for three roles, picked by kind: the activity's saved-state controller (CONTROLLER:
 * restores and saves the store with the activity), its registry (REGISTRY: providers register and
 * restored state is consumed by key), and the saver of a pager state (PAGER_SAVER: save gives the
 * current page, restore makes a pager state at that page).
 */
public final class SavedStateController {
    public static final int REGISTRY = 25;
    public static final int CONTROLLER = 26;
    public static final int PAGER_SAVER = 27;

    public final int kind;
    public SavedStateStore store;
    /** The registry of a controller. */
    public SavedStateController registry;

    public SavedStateController(int kind) {
        this.kind = kind;
    }

    public void performRestore(Bundle savedState) {
        this.store.performRestore(savedState);
    }

    public void performSave(Bundle outBundle) {
        this.store.performSave(outBundle);
    }

    /** provider is a Function0 returning the Bundle saved under key. */
    public void registerProvider(String key, Object provider) {
        this.store.registerProvider(key, provider);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        return this.store.consumeRestoredStateForKey(key);
    }

    /** Saver: the value kept for holder. */
    public Object save(Object holder) {
        if (this.kind != PAGER_SAVER) {
            throw new IllegalStateException("not a saver: " + this.kind);
        }
        return ((PagerStateHolder) holder).scrollPosition.currentPage.getIntValue();
    }

    /** Saver: the holder rebuilt from a saved value. */
    public Object restore(Object saved) {
        if (this.kind != PAGER_SAVER) {
            throw new IllegalStateException("not a saver: " + this.kind);
        }
        return new PagerStateHolder(((Number) saved).intValue(), null);
    }

    /** performRestore under its short name (DispatchTask kind 4). */
    public void b(Bundle savedState) {
        performRestore(savedState);
    }
}
