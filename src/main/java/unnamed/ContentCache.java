package unnamed;

import java.util.HashMap;

/** The composable content of a lazy layout's items, cached by item key. */
public final class ContentCache extends HashMap<Object, Object> {
}
