package unnamed;

import java.util.LinkedHashSet;

/** A mutable set of slot ids (the subcompose slots kept for reuse). */
public final class MutableSlotSet extends LinkedHashSet<Object> {
}
