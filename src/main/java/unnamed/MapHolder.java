/*
 * Holds one HashMap in a public mutable field, with no behavior.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public HashMap map;
}
