package unnamed;

/**
 * A state that can be read: reading it inside a restartable composable makes that composable
 * recompose when the state changes.
 */
public interface ObservableState2 {
    Object getValue();
}
