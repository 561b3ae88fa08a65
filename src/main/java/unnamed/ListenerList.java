package unnamed;

import java.util.ArrayList;

/** A list of listeners kept in the order they came: g finds one (its index, or -1), a adds one. */
public final class ListenerList {
    private final ArrayList<Object> items = new ArrayList<>();

    public int g(Object item) {
        return items.indexOf(item);
    }

    public void a(Object item) {
        items.add(item);
    }
}
