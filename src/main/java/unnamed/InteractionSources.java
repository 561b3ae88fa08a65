package unnamed;

/** MutableInteractionSource() under the name StateProvider calls it by. */
public final class InteractionSources {
    private InteractionSources() {
    }

    /** A new interaction source, which clickable and indication nodes share. */
    public static Fetcher create() {
        return new Fetcher();
    }
}
