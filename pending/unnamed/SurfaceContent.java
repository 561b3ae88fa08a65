package unnamed;

import kotlin.Unit;

public final class SurfaceContent implements ActionCallback {
    public FillBrush brush;
    public long topLeft;
    public long size;
    public ArrayFactory style;

    @Override
    public final Object invoke(Object obj) {
        DrawArea drawArea = (DrawArea) obj;
        // Content is drawn first so the rectangle is painted on top of it.
        drawArea.drawContent();
        DrawOps.drawRect(drawArea, this.brush, this.topLeft, this.size, 0.0f, this.style, 0, 104);
        return Unit.INSTANCE;
    }
}
