package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A lazy sequence giving mapper's result for each element of source, in order. */
public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final ActionCallback mapper;

    public MappedSequence(Sequence source, ActionCallback mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        final Iterator inner = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                return mapper.invoke(inner.next());
            }
        };
    }
}
