package unnamed;

import kotlin.Unit;

/** The default layer block of a placement: it leaves the graphics layer as it is. */
public final class DefaultLayerBlock implements OneArgLambda {
    @Override
    public Object h(Object layerScope) {
        return Unit.INSTANCE;
    }
}
