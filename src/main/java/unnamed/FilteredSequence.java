package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A lazy sequence of the elements of source for which predicate gives keepWhen: true keeps the
 * matches, false drops them (with a null test, false keeps the non-null elements).
 */
public final class FilteredSequence implements Sequence, Iterable {
    public final Sequence source;
    public final boolean keepWhen;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, boolean keepWhen, Function1 predicate) {
        this.source = source;
        this.keepWhen = keepWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final Iterator inner = source.iterator();
        return new Iterator() {
            private Object nextItem;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && inner.hasNext()) {
                    Object item = inner.next();
                    if ((Boolean) predicate.invoke(item) == keepWhen) {
                        nextItem = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                Object item = nextItem;
                nextItem = null;
                return item;
            }
        };
    }
}
