package unnamed;

/** The base of holders that tell a listener when the state they hold changes ({@link ObservableState}). */
public abstract class ObservableBase {
}
