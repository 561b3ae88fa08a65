package unnamed;

/**
 * A saveable state registry (the obfuscated build calls it SaveableStateRegistry): where a saveable gets its key and
 * the value restored for it, and where its live holder is registered so that its value is saved.
 * The activity's SavedStateHandles is the registry at the root (the default of SaveableStateLocals.a); a lazy
 * list's LazySaveableStateHolder is the registry of the list's content.
 */
public interface SaveableStateRegistry {
    /** A key for the next saveable at a place with the given composite key hash. */
    String nextKey(long compositeKeyHash);

    /** The value restored under key, once, or null. */
    Object consumeRestored(String key);

    /** Registers holder under key; its value (through saver when not null) is saved. */
    void register(String key, Object holder, SavedStateController saver);

    /** Stops saving the holder registered under key. */
    void unregister(String key);
}
