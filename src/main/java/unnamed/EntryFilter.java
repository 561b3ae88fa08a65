package unnamed;

import java.util.Arrays;

/**
 * The categories of the app list (ComposeSupport.entryListScreen tests them by ordinal, so keep
 * this order): all apps, apps with any policy set, whitelisted (no-freeze, battery or FGS),
 * blocked (thaw or sync), message apps, force-frozen apps and apps on a cloud list. The label is
 * the text of its tab (ActionListContent kind 0).
 */
public enum EntryFilter {
    ALL("全部"),
    CONFIGURED("已配置"),
    WHITELISTED("白名单"),
    BLOCKED("已阻止"),
    MESSAGE("消息应用"),
    FORCE_FREEZE("强制冻结"),
    CLOUD("云端名单");

    public static final EntryList<EntryFilter> ENTRIES = new EntryList<>(Arrays.asList(values()));

    public final String label;

    EntryFilter(String label) {
        this.label = label;
    }
}
