package unnamed;

/** An action without arguments, run either as a function (invoke) or as a Runnable (run). */
public interface Action extends NoArgFunction, Runnable {
    @Override
    default void run() {
        invoke();
    }
}
