package unnamed;

public final class ObservableState extends ObservableBase implements StateHolder {
    public ActionCallback listener;
    public StateValue state;

    @Override // unnamed.StateHolder
    public final void setState(StateValue state) {
        // Equal values change nothing and do not notify. The listener must be set before the first
        // real change.
        if (ColorMath.areEqual(this.state, state)) {
            return;
        }
        this.state = state;
        this.listener.invoke(state);
    }
}
