package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas of a MagnifierNode (e) by kind: 0 observes the states its position reads, so that
 * their change updates the magnifier; 1 gives where the magnifier shows from (the source centre,
 * a PackedOffset); 2 computes that source centre.
 */
public final class MagnifierNodeLambda implements Function0<Object> {
    public final int kind;
    public MagnifierNode e;

    public MagnifierNodeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                e.updateMagnifier();
                return kotlin.Unit.INSTANCE;
            case 1:
                return new PackedOffset(e.magnifierCenter);
            default:
                Object center = e.centerState.getValue();
                if (center instanceof LayoutCoordinates) {
                    return new PackedOffset(((LayoutCoordinates) center).getPosition(0L));
                }
                return new PackedOffset(9205357640488583168L);
        }
    }
}
