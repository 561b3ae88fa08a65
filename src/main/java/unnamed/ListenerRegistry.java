package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners that are each called with a value, in the order they were added (ActionDispatcher2
 * kind 2 calls them all while holding lock). Add or remove listeners only while holding lock.
 */
public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    /** Guards listeners. */
    public static final Object lock = new Object();

    /** The listeners, each an ActionCallback. */
    public static final List<ActionCallback> listeners = new ArrayList<>();
}
