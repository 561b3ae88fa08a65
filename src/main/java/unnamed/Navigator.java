package unnamed;

/**
 * A back stack of screens: the last entry is the one shown. back() leaves the shown screen for
 * the one under it (NavLambda kinds 3 and 5); the first screen is never left.
 */
public final class Navigator {
    public final StateList entries = new StateList();

    /** Leaves the shown screen; nothing happens on the first screen. */
    public void back() {
        if (entries.size() > 1) {
            entries.remove(entries.size() - 1);
        }
    }
}
