package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle registry of an owner (an activity, or the whole process for AppInstance): keeps
 * the current state and tells its observers of every event, in the order they were added. An
 * observer added late is first brought up to the current state, one event at a time.
 */
public final class EventQueue implements LifecycleHandle {
    public final OwnerHandle owner;
    /** When set, every call must come from the main thread. */
    public final boolean enforceMainThread;
    public int state = LifecycleEvent.INITIALIZED;
    private final List<Entry> observers = new ArrayList<>();

    public EventQueue(OwnerHandle owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    /** One observer and the state it has been told of so far. */
    private static final class Entry {
        final LifecycleListener listener;
        int state;

        Entry(LifecycleListener listener, int state) {
            this.listener = listener;
            this.state = state;
        }
    }

    public int getCurrentState() {
        return this.state;
    }

    public void addObserver(LifecycleListener listener) {
        checkThread("addObserver");
        for (Entry entry : this.observers) {
            if (entry.listener == listener) {
                return;
            }
        }
        Entry entry = new Entry(listener, this.state == LifecycleEvent.DESTROYED ? LifecycleEvent.DESTROYED : LifecycleEvent.INITIALIZED);
        this.observers.add(entry);
        // Catch up with the owner's state: ON_CREATE, ON_START, ON_RESUME as far as reached.
        while (entry.state < this.state && this.observers.contains(entry)) {
            LifecycleEvent event = LifecycleEvent.upFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.state = event.targetState();
            listener.onStateChanged(this.owner, event);
        }
    }

    public void removeObserver(LifecycleListener listener) {
        checkThread("removeObserver");
        for (int i = 0; i < this.observers.size(); i++) {
            if (this.observers.get(i).listener == listener) {
                this.observers.remove(i);
                return;
            }
        }
    }

    /** Moves to the event's target state and tells every observer (handleLifecycleEvent). */
    public void dispatchEvent(LifecycleEvent event) {
        checkThread("dispatchEvent");
        int target = event.targetState();
        if (this.state == LifecycleEvent.INITIALIZED && target == LifecycleEvent.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + this.owner);
        }
        this.state = target;
        // A copy, so observers may add or remove observers while being told.
        for (Entry entry : new ArrayList<>(this.observers)) {
            if (!this.observers.contains(entry)) {
                continue;
            }
            entry.state = target;
            entry.listener.onStateChanged(this.owner, event);
        }
        if (target == LifecycleEvent.DESTROYED) {
            this.observers.clear();
        }
    }

    private void checkThread(String method) {
        if (this.enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    /** addObserver under its short name (DispatchTask kinds 1 and 5). */
    public void a(LifecycleListener listener) {
        addObserver(listener);
    }
}
