/*
 * Plain mutable holder for a coroutine context, arguments, thread-context elements and a count.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class CallFrame {
    public CoroutineContext owner;

    public Object[] args;

    public ThreadContextElement[] nodes;

    public int count;
}
