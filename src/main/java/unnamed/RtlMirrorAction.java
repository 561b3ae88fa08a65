/*
 * Layer callback that mirrors content horizontally in right-to-left layouts by setting the layer's
 * scaleX to -1. The kind decides what happens outside RTL.
 */
package unnamed;

import kotlin.Unit;

public final class RtlMirrorAction implements ActionCallback {
    public LayoutDirection direction;
    public final int kind;

    public RtlMirrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float mirrored = -1.0F;
        LayoutDirection direction = this.direction;
        LayerScope layer = (LayerScope) obj;
        switch (kind) {
            case 0:
                // Kind 0 writes scaleX in both directions, resetting it to 1 outside RTL. The
                // other kinds, which behave identically, write only under RTL and otherwise leave
                // any earlier scaleX in place.
                layer.setScaleX(direction != LayoutDirection.Rtl ? 1.0F : mirrored);
                return unit;
            case 1:
                if (direction == LayoutDirection.Rtl) {
                    layer.setScaleX(-1.0F);
                }
                return unit;
            default:
                if (direction == LayoutDirection.Rtl) {
                    layer.setScaleX(-1.0F);
                }
                return unit;
        }
    }
}
