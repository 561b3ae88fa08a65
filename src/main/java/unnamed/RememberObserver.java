package unnamed;

/**
 * A remembered value that wants to know when it enters the composition (stored by
 * updateRememberedValue) and when it leaves it (its slot or group is discarded, or replaced).
 * Both run on the main thread after the composition pass.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
