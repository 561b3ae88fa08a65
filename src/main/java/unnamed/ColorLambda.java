package unnamed;

import kotlin.Unit;

/**
 * Draw blocks by kind, run with a DrawScope. Kind 6 is the background of the main screen's
 * backdrop layer: it fills the layer with color (the theme's surface) before the content.
 */
public final class ColorLambda implements OneArgFunction {
    public final int kind;
    public long color;

    public ColorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((DrawScope) scope).drawShape(this.color, null);
        return Unit.INSTANCE;
    }
}
