package unnamed;

/**
 * Cumulative freeze statistics since the last reset (UsageTracker.today). Unlike DayStats it has
 * no hourly counts.
 */
public final class StatsHistory extends ClusterStatsCache {
}
