package unnamed;

/**
 * The pages of the main pager, in bottom-bar order: home (service status), the app list, the
 * process list, freeze ("tombstone") statistics (left out when that setting is off) and settings.
 */
public enum Screen {
    Home,
    Apps,
    Processes,
    TombStats,
    Settings;

    public static final EnumEntryList<Screen> ENTRIES = new EnumEntryList<>(values());
}
