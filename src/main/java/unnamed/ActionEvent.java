package unnamed;

/** An event carrying one value, handed to a callback (TaskCallable kind 6). */
public final class ActionEvent {
    public final Object value;

    public ActionEvent(Object value) {
        this.value = value;
    }
}
