package unnamed;

/** The navigation back stack: its entries (NavKey) in an observable list, root first. */
public final class NavBackStack {
    public StateList entries;

    /** Opens key on top of the stack. */
    public void push(NavKey key) {
        this.entries.add(key);
    }

}
