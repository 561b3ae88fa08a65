package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Rule that intercepted a thaw (kept an app frozen). Intercept counts are kept per day and per
 * app, indexed by ordinal.
 */
public enum SourceType {
    NO_CHARGE_THAW("禁止插电解冻"),
    NO_SCREEN_ON_THAW("禁止亮屏解冻"),
    IGNORE_NETWORK("忽略网络唤醒"),
    HARD_RULE("硬性规则"),
    FORBID_SYNC_BINDER("禁止同步 Binder"),
    BLOCK_THAW("阻止解冻");

    public static final EnumEntries<SourceType> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** Text shown for this rule. */
    public final String label;

    SourceType(String label) {
        this.label = label;
    }
}
