package unnamed;

/** The about page, opened from the settings page. */
public final class AboutNavKey implements NavKey {
    public static final AboutNavKey INSTANCE = new AboutNavKey();

    private AboutNavKey() {
    }
}
