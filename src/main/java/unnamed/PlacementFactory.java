package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Placement block of a layout: kind 0 places the one measured child at the top start. */
public final class PlacementFactory implements Function1<Object, Object> {
    public final Placeable placeable;
    public final int kind;

    public PlacementFactory(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((NodePlacement) scope).place(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
