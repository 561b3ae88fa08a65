package unnamed;

import java.util.LinkedHashSet;

/** The set of objects changed since a listener last looked; the listener clears it once handled. */
public final class ChangeSet extends LinkedHashSet<Object> {
}
