package unnamed;

/**
 * A back stack of screens (NavKey entries, root first): the last entry is the one shown. push()
 * opens a screen over it; back() leaves the shown screen for the one under it (NavLambda kinds 3
 * and 5); the first screen is never left.
 */
public class Navigator {
    public StateList entries = new StateList();

    /** Opens key on top of the stack. */
    public void push(NavKey key) {
        entries.add(key);
    }

    /** Leaves the shown screen; nothing happens on the first screen. */
    public void back() {
        if (entries.size() > 1) {
            entries.remove(entries.size() - 1);
        }
    }
}
