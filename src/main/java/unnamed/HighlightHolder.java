package unnamed;

/**
 * A state whose changes are handed on: DispatchContinuation kind 6 watches state (an {@link i7}
 * of kind 24 reads it) and passes each new value to onChange (a {@link j0} of kind 15); a call for
 * an older value is cancelled when a newer value arrives.
 */
public final class HighlightHolder {
    public MutableState state;
    public ActionCallback onChange;
}
