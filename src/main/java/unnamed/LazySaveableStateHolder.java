package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saveable state holder of a lazy list (the obfuscated build calls it LazySaveableStateHolder), made by
 * PowerRestrictionUtils.saveableStateHost and provided to the list's content as its saveable state
 * registry. The saveables of the items register here. When an item leaves the composition (its
 * holder is unregistered) the value it had is kept, by key, in the remembered store the host
 * passes in, and handed back when the item comes again. performSave gives all of them, which the
 * host's saver keeps; a holder rebuilt from that (restored) gives them back the same way.
 */
public final class LazySaveableStateHolder implements SaveableStateRegistry {
    /** The registry around the list, which hands out the keys; null when there is none. */
    private final SaveableStateRegistry parent;
    /** Values restored by the saver, by key; each is given back once. */
    private final Map<String, Object> restored;
    /** The remembered store of the values of entries that left the composition. */
    private final Map<String, Object> kept;
    /** Live entries by key: the holder and its saver (or null). */
    private final LinkedHashMap<String, Object[]> live = new LinkedHashMap<>();
    /** How many keys were handed out per composite key hash, when there is no parent. */
    private final HashMap<Long, Integer> keyCounts = new HashMap<>();

    public LazySaveableStateHolder(SaveableStateRegistry parent, Map<String, Object> restored, Map<String, Object> kept) {
        this.parent = parent;
        this.restored = restored != null ? new HashMap<>(restored) : new HashMap<>();
        this.kept = kept;
    }

    @Override
    public String nextKey(long compositeKeyHash) {
        if (this.parent != null) {
            return this.parent.nextKey(compositeKeyHash);
        }
        int count = this.keyCounts.getOrDefault(compositeKeyHash, 0);
        this.keyCounts.put(compositeKeyHash, count + 1);
        return compositeKeyHash + "#" + count;
    }

    @Override
    public Object consumeRestored(String key) {
        if (this.kept.containsKey(key)) {
            return this.kept.remove(key);
        }
        return this.restored.remove(key);
    }

    @Override
    public void register(String key, Object holder, SavedStateController saver) {
        this.live.put(key, new Object[]{holder, saver});
    }

    /** The entry leaves: its current value is kept for when the key comes again. */
    @Override
    public void unregister(String key) {
        Object[] entry = this.live.remove(key);
        if (entry != null) {
            Object value = valueOf(entry);
            if (value != null) {
                this.kept.put(key, value);
            }
        }
    }

    /** The values to save, by key: the kept ones and those of the live entries. */
    public LinkedHashMap<String, Object> performSave() {
        LinkedHashMap<String, Object> saved = new LinkedHashMap<>(this.kept);
        for (Map.Entry<String, Object[]> entry : this.live.entrySet()) {
            Object value = valueOf(entry.getValue());
            if (value != null) {
                saved.put(entry.getKey(), value);
            }
        }
        return saved;
    }

    /** The saveable value of a live entry (as SavedStateHandles saves it), or null. */
    private static Object valueOf(Object[] entry) {
        Object holder = entry[0];
        SavedStateController saver = (SavedStateController) entry[1];
        Object value;
        if (saver != null) {
            value = saver.save(holder);
        } else if (holder instanceof MutableIntState) {
            value = ((MutableIntState) holder).getIntValue();
        } else if (holder instanceof MutableState) {
            value = ((MutableState) holder).getValue();
        } else {
            return null;
        }
        return value instanceof Serializable ? value : null;
    }
}
