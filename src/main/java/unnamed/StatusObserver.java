package unnamed;

/** Receives a status entry (key and value) that the system service pushes to the app. */
public interface StatusObserver {
    void onStatus(String key, String value);
}
