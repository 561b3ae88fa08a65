package unnamed;

/**
 * Ranking of the app list on the statistics page: by wake count, by active time or by freeze
 * count. ProcessStatusRow picks the shown figure by ordinal.
 */
public enum RankingMode {
    WAKE,
    ACTIVE,
    FROZEN
}
