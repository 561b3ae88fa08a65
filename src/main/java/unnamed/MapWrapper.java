package unnamed;

import java.util.Map;

/** A map held as one value (SwitchInvokable1 kind 18 wraps its argument). */
public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
