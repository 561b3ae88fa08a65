package unnamed;

/** The appearance (theme) page, opened from the settings page. */
public final class ThemeNavKey implements NavKey {
    public static final ThemeNavKey INSTANCE = new ThemeNavKey();

    private ThemeNavKey() {
    }
}
