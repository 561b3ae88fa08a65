package unnamed;

import java.util.HashMap;

/** The composable content of a lazy layout's items, cached by item key. */
public final class ContentCache extends HashMap<Object, Object> {
    /** Drops the content kept for key. */
    public void evict(Object key) {
        remove(key);
    }
}
