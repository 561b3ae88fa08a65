package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs the listeners that wait for the activity to become available as a context: each is told
 * when onCreate starts, or at once by whoever adds it later (see context).
 */
public final class ContextHelper {
    public CopyOnWriteArraySet listeners;
    /** The available activity, or null before onCreate and after destruction. */
    public BaseActivity context;

    public void dispatchContextAvailable(BaseActivity activity) {
        this.context = activity;
        for (Object listener : this.listeners) {
            ((ResultRestoreListener) listener).onContextAvailable(activity);
        }
    }

    public void clearAvailableContext() {
        this.context = null;
    }
}
