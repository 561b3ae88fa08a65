package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The intervals a lazy list's content adds, in order, each with its item count. */
public final class Host {
    public final List<HeaderPayload> intervals = new ArrayList<>();
    public final List<Integer> counts = new ArrayList<>();

    /** Whether the host takes focus now (a focused child asks it to refresh only then). */
    public final HostState stateHolder = new HostState();

    public HostState getStateHolder() {
        return stateHolder;
    }

    /** Adds {@code count} items described by {@code payload}. */
    public void addInterval(int count, HeaderPayload payload) {
        if (count < 0) {
            throw new IllegalArgumentException("count should be >= 0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(payload);
        counts.add(count);
    }

    /** The number of items of all intervals. */
    public int size() {
        int total = 0;
        for (int i = 0; i < counts.size(); i++) {
            total += counts.get(i);
        }
        return total;
    }
}
