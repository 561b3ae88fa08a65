package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The saved values of an activity's composition (what rememberSaveable keeps): registered with
 * the activity's saved-state registry, it saves each live value under its key and hands the
 * values restored from the previous activity back once, by key.
 */
public final class SavedStateHandles implements NoArgFunction, SaveableStateRegistry {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    private static final WeakHashMap<BaseActivity, SavedStateHandles> BY_ACTIVITY = new WeakHashMap<>();

    private final BaseActivity activity;
    /** Live entries by key: the holder and the saver that turns it into a saved value (or null). */
    private final LinkedHashMap<String, Object[]> live = new LinkedHashMap<>();
    /** How many keys were handed out per composite key hash. */
    private final HashMap<Long, Integer> keyCounts = new HashMap<>();
    private Bundle restored;
    private boolean restoredRead;

    private SavedStateHandles(BaseActivity activity) {
        this.activity = activity;
    }

    /** Registers the saved values of activity; call while it is being created. */
    public static void enable(BaseActivity activity) {
        int state = activity.getEventQueue().getCurrentState();
        if (state != LifecycleEvent.INITIALIZED && state != LifecycleEvent.CREATED) {
            throw new IllegalArgumentException("SavedStateHandles can be enabled only while the owner is created");
        }
        SavedStateHandles handles = new SavedStateHandles(activity);
        BY_ACTIVITY.put(activity, handles);
        activity.savedStateController.registry.registerProvider(KEY, handles);
    }

    /** The saved values of activity, or null when they were not enabled. */
    public static SavedStateHandles of(BaseActivity activity) {
        return BY_ACTIVITY.get(activity);
    }

    /** A key for the next saveable at a place with the given composite key hash. */
    public String nextKey(long compositeKeyHash) {
        int count = this.keyCounts.getOrDefault(compositeKeyHash, 0);
        this.keyCounts.put(compositeKeyHash, count + 1);
        return compositeKeyHash + "#" + count;
    }

    /** The value restored under key, once, or null. */
    public Object consumeRestored(String key) {
        if (!this.restoredRead) {
            this.restoredRead = true;
            this.restored = this.activity.savedStateController.registry.consumeRestoredStateForKey(KEY);
        }
        if (this.restored == null || !this.restored.containsKey(key)) {
            return null;
        }
        Object value = this.restored.get(key);
        this.restored.remove(key);
        return value;
    }

    public void register(String key, Object holder, SavedStateController saver) {
        this.live.put(key, new Object[]{holder, saver});
    }

    public void unregister(String key) {
        this.live.remove(key);
        releaseTrailingKeys(key);
    }

    /** Lowers the count of key's place past the trailing keys that are no longer live. */
    private void releaseTrailingKeys(String key) {
        int hashEnd = key.lastIndexOf('#');
        Long hash = Long.valueOf(key.substring(0, hashEnd));
        String prefix = key.substring(0, hashEnd + 1);
        int count = this.keyCounts.getOrDefault(hash, 0);
        while (count > 0 && !this.live.containsKey(prefix + (count - 1))) {
            count--;
        }
        this.keyCounts.put(hash, count);
    }

    /** The Bundle saved with the activity: each live value that can be saved. */
    @Override
    public Object invoke() {
        Bundle out = new Bundle();
        for (Map.Entry<String, Object[]> entry : this.live.entrySet()) {
            Object holder = entry.getValue()[0];
            SavedStateController saver = (SavedStateController) entry.getValue()[1];
            Object value;
            if (saver != null) {
                value = saver.save(holder);
            } else if (holder instanceof MutableIntState) {
                value = ((MutableIntState) holder).getIntValue();
            } else if (holder instanceof MutableState) {
                value = ((MutableState) holder).getValue();
            } else {
                continue;
            }
            if (value == null || value instanceof Serializable) {
                out.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return out;
    }
}
