package unnamed;

/** A listener of an EventSource: a one-argument callback called with the source. */
public interface ActionListener extends ActionCallback {
}
