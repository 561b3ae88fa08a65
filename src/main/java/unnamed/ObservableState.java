/*
 * Holds a state and notifies the listener with it only when a new state differs from the held one.
 */
package unnamed;

public final class ObservableState extends ObservableBase implements StateSink {
    public ActionCallback listener;
    public ObservableState2 state;

    @Override // unnamed.StateSink
    public final void setState(ObservableState2 state) {
        if (ColorMath.areEqual(this.state, state)) {
            return;
        }
        this.state = state;
        this.listener.invoke(state);
    }
}
