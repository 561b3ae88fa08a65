package unnamed;

import java.util.Comparator;

/** Orders queued prefetch requests: kind 0 keeps them first in, first out (by their queue number). */
public final class RequestComparator implements Comparator<Object> {
    public final int kind;

    public RequestComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((FramePrefetchScheduler.Request) a).order, ((FramePrefetchScheduler.Request) b).order);
    }
}
