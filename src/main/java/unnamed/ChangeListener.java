/*
 * Listener contract: receives change sets and tests an event against a key.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(ChangeSet event);

    boolean matches(Object event, Object key);
}
