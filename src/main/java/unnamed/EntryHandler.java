package unnamed;

import java.util.ArrayList;

/**
 * What the change-list operations (the ElementWriter subclasses) see of the remembered-values
 * bookkeeping while changes are applied: the lease of paused compositions (keyed by their
 * pointer handler), a stack of saved tables, and the table now in use. ReleaseCursorAction pops
 * the stack into current when it releases a paused composition.
 */
public final class EntryHandler {
    public Lease lease;
    public ArrayList stack;
    public HandlerTable current;
}
