/*
 * Draws the node's own content first, then draws a rectangle over it using the brush, topLeft,
 * size and style, so the rectangle overlays the content.
 */
package unnamed;

import kotlin.Unit;

public final class SurfaceContent implements ActionCallback {
    public SolidBrush brush;
    public long topLeft;
    public long size;
    public ArrayFactory style;

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawArea = (DrawScope) obj;
        drawArea.drawContent();
        DrawScope.drawRect(drawArea, this.brush, this.topLeft, this.size, 0.0f, this.style, 0, 104);
        return Unit.INSTANCE;
    }
}
