/*
 * Combines `Set` and `Collection` with `KMarkers` under one type, adding no members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ExtendedSet<E> extends Set<E>, Collection<E>, KMarkers {
}
