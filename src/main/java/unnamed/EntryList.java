package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A growable list; entryCount is its size (an enum's ENTRIES, a list of pending node tasks). */
public class EntryList<E> extends ArrayList<E> {
    public EntryList() {
    }

    public EntryList(Collection<? extends E> items) {
        super(items);
    }

    public final int entryCount() {
        return size();
    }
}
