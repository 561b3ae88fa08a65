package unnamed;

/** Told once the app has connected to the system service binder. */
public interface StartupCallback {
    void onReady();
}
