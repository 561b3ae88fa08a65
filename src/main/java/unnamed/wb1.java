package unnamed;

import kotlin.Unit;

/** The default layer block of a placement: it leaves the graphics layer as it is. */
public final class wb1 implements vc0 {
    @Override
    public Object h(Object layerScope) {
        return Unit.INSTANCE;
    }
}
