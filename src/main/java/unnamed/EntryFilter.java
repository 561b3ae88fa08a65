package unnamed;

import java.util.Arrays;

/**
 * The categories of the app list (ComposeSupport.entryListScreen tests them by ordinal, so keep
 * this order): all apps, apps with any policy set, whitelisted (no-freeze, battery or FGS),
 * blocked (thaw or sync), message apps, force-frozen apps and apps on a cloud list.
 */
public enum EntryFilter {
    ALL,
    CONFIGURED,
    WHITELISTED,
    BLOCKED,
    MESSAGE,
    FORCE_FREEZE,
    CLOUD;

    public static final EntryList<EntryFilter> ENTRIES = new EntryList<>(Arrays.asList(values()));
}
