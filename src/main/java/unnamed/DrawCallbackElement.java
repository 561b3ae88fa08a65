package unnamed;

/**
 * The element of ComposeSupport.withOnDraw: custom drawing behind the content, calling
 * {@link #callback} with the {@link DrawScope} of the element's level.
 */
public final class DrawCallbackElement extends DrawingElement {
    public ActionCallback callback;

    @Override
    public void draw(DrawScope scope) {
        callback.invoke(scope);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawCallbackElement && ((DrawCallbackElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
