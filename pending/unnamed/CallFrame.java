package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Plain mutable holder. Nothing here ties count to the array lengths.
 */
public final class CallFrame {
    public CoroutineContext owner;

    public Object[] args;

    public a92[] nodes;

    public int count;
}
