package unnamed;

/**
 * The coroutine a {@link TimedValueProvider} resolves its value for (its resolve argument). No
 * class of the tree implements either yet.
 */
public interface DoubleDelayCoroutine {
}
