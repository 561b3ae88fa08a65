package unnamed;

/** Icons of the backup and restore rows of the settings page. */
public final class SettingsIcons {
    public static final VectorIcon backup = VectorIcon.withoutArt("Backup");
    public static final VectorIcon restore = VectorIcon.withoutArt("Restore");
    public static final VectorIcon reset = VectorIcon.withoutArt("Reset");

    private SettingsIcons() {
    }
}
