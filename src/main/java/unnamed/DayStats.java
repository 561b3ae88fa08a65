package unnamed;

/**
 * Freeze statistics of one local day (epochDay), with the day's wakes per hour: hourlyCounts while
 * the screen was on, hourlyExtra while it was off.
 */
public final class DayStats extends ClusterStatsCache {
    public final long epochDay;
    public final int[] hourlyCounts;
    public final int[] hourlyExtra;

    public DayStats(long epochDay) {
        this.epochDay = epochDay;
        this.hourlyCounts = new int[24];
        this.hourlyExtra = new int[24];
    }
}
