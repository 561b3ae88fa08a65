package unnamed;

/** Settings rows that open a page or run an action. */
public final class PreferenceRows {
    private PreferenceRows() {
    }

    /**
     * A row with a leading icon, the title and the summary, and the trailing content (null for a
     * chevron); tapping it runs onClick. See SettingItems.actionItem.
     */
    public static void PreferenceRow(String title, String summary, Object icon, Object trailing, ValueSupplier2 onClick,
            ComposerState composer, int changed, int defaults) {
        SettingItems.actionItem(title, summary, icon, trailing, onClick, composer, changed, defaults);
    }
}
