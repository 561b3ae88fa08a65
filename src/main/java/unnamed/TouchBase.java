package unnamed;

/**
 * A back-gesture callback, made with its config: the gesture started (begin, with its first
 * event), moved (handleEvent), was completed (finish) or was cancelled (cancel). TouchTracker is
 * the one that hands the gesture's events on to a handler.
 */
public abstract class TouchBase {
    public final TouchConfig config;

    public TouchBase(TouchConfig config) {
        this.config = config;
    }

    public abstract void begin(AnimationState event);

    public abstract void handleEvent(AnimationState event);

    public abstract void finish();

    public abstract void cancel();
}
