package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a lazy layout's prefetching: the item indices the layout asked to compose ahead of
 * time, in order, until the scheduler takes them.
 */
public final class PrefetchState {
    public final List<Integer> requests = new ArrayList<>();

    /** Asks for the item at index to be composed ahead of time. */
    public void schedule(int index) {
        requests.add(index);
    }
}
