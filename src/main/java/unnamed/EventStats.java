package unnamed;

/** How many events there were and their summed duration in ms (the summary card shows the average). */
public final class EventStats {
    public final int count;
    public final long total;

    public EventStats(int count, long total) {
        this.count = count;
        this.total = total;
    }
}
