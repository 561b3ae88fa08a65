package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Why a frozen app was woken (thawed). FreezeStats2.recordThaw classifies the raw thaw reason into
 * one of these; the counts are kept per day and per app, indexed by ordinal.
 */
public enum KeyedEnum {
    USER_OPEN("用户打开"),
    CHARGING("充电"),
    SCREEN_ON("亮屏"),
    BINDER("Binder"),
    BROADCAST("广播/通知"),
    NETWORK("网络"),
    OTHER("其他");

    public static final EnumEntries<KeyedEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** Text shown for this wake reason. */
    public final String label;

    KeyedEnum(String label) {
        this.label = label;
    }
}
