package unnamed;

/** The receiver of an app detail page's content: the app the page is about. */
public final class AppEntryScope {
    public final AppInfo app;

    public AppEntryScope(AppInfo app) {
        this.app = app;
    }
}
