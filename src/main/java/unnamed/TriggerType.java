package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Time window of a freeze statistics snapshot (binder code 17). The name travels over the binder,
 * and FreezeStats2.getSnapshot picks the range by ordinal: today, the last seven local days, or
 * everything since the last reset.
 */
public enum TriggerType {
    TODAY,
    WEEK,
    ALL;

    public static final EnumEntries<TriggerType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
