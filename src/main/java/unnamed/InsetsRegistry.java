package unnamed;

import java.util.WeakHashMap;

/** The window insets of each compose view (View to InsetsHolder). */
public final class InsetsRegistry {
    public static final WeakHashMap VIEW_INSETS = new WeakHashMap();

    private InsetsRegistry() {
    }
}
