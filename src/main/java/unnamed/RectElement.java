package unnamed;

public final class RectElement extends VelocityUtils {
    public final PixelRect rect;

    public final CacheNode cacheNode;

    public RectElement(PixelRect rect) {
        this.rect = rect;
        CacheNode node;
        // An empty rect gets no cache node, so cacheNode can be null; equals and hashCode read
        // only rect.
        if (!ModuleHolder.isEmptyRect(rect)) {
            node = CacheFactory.create();
            CacheNode.attach(node, rect);
        } else {
            node = null;
        }
        this.cacheNode = node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RectElement && rect.equals(((RectElement) other).rect);
    }

    @Override
    public final int hashCode() {
        return rect.hashCode();
    }

    @Override
    public final Payload toRect() {
        return new Payload(rect.left, rect.top, rect.right, rect.bottom);
    }
}
