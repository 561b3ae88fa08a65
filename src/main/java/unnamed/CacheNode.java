package unnamed;

import android.graphics.Path;

/** The path of a rectangle's outline (RectElement keeps one for a rectangle that is not empty). */
public final class CacheNode {
    public final Path path = new Path();

    /** Adds rect's outline to node's path. */
    public static void attach(CacheNode node, PixelRect rect) {
        node.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
    }
}
