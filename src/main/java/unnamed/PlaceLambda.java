package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of a layout modifier, called with the {@link NodePlacement} scope; kind 1
 * places the one measured child, {@link #target}, at the top start.
 */
public final class PlaceLambda implements Function1<Object, Object> {
    public final int kind;
    public Placeable target;

    public PlaceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            ((NodePlacement) scope).place(target, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
