package unnamed;

/** Loads emoji metadata in the background and reports it to a loader callback (onLoaded or onFailed). */
public interface ProviderLoader {
    void register(CoroutineBuilders callback);
}
