package unnamed;

/** The detail page of an app of the app list (its AppItem), opened over the pager. */
public final class AppDetailNavKey implements NavKey {
    public final AppItem app;

    public AppDetailNavKey(AppItem app) {
        this.app = app;
    }
}
