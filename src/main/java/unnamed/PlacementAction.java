package unnamed;

import kotlin.Unit;

/** A placement block by kind: kind 1 places what node measured (placed) at the origin. */
public final class PlacementAction implements ActionCallback {
    public final int kind;
    public ModifierNodeBase node;
    public Placeable placed;

    public PlacementAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutPlacement.placeAt((LayoutPlacement) scope, placed, 0, 0);
        return Unit.INSTANCE;
    }
}
