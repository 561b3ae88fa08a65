package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Ranking of the app list on the statistics page: by wake count, by active time or by freeze
 * count. ProcessStatusRow picks the shown figure by ordinal; the label is the text of its segment
 * (ActionListContent kind 1).
 */
public enum RankingMode {
    WAKE("唤醒次数"),
    ACTIVE("活跃时长"),
    FROZEN("冻结次数");

    public static final EnumEntries<RankingMode> entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    RankingMode(String label) {
        this.label = label;
    }
}
