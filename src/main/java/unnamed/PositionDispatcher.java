package unnamed;

/**
 * Runs an on-positioned action after a layout pass placed its node. pendingCallback is the posted
 * run that has not happened yet (null when none is posted).
 */
public final class PositionDispatcher {
    public Object pendingCallback;
    private final Runnable action;

    public PositionDispatcher(Runnable action) {
        this.action = action;
    }

    public void dispatch() {
        this.action.run();
    }
}
