package unnamed;

/**
 * The scope a saver writes in: it tells whether a value can go into the saved-instance state, so
 * a saver can check each part it saves.
 */
public interface SaveScope {
    boolean canBeSaved(Object value);
}
