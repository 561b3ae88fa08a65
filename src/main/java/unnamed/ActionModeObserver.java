package unnamed;

/** Hears that a floating action mode shown by ActionModeStarter has finished. */
public interface ActionModeObserver {
    void onModeFinished();
}
