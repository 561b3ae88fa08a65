package unnamed;

/**
 * A lifecycle event (ON_CREATE … ON_DESTROY) and the state it leads to. States are ordered ints:
 * 0 destroyed, 1 initialized, 2 created, 3 started, 4 resumed.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    /** The state reached after this event. */
    /** targetState under the name DisposeTask calls. */
    public int getTargetState() {
        return targetState();
    }

    public int targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return CREATED;
            case ON_START:
            case ON_PAUSE:
                return STARTED;
            case ON_RESUME:
                return RESUMED;
            case ON_DESTROY:
                return DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves one step up from state, or null at the top. */
    public static LifecycleEvent upFrom(int state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves one step down from state, or null at the bottom. */
    public static LifecycleEvent downFrom(int state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
