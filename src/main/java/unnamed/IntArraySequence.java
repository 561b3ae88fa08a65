package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

/**
 * A lazy sequence over an array, picked by kind: kind 0 gives the elements of the int array array,
 * boxed, in order. The caller stores array after construction.
 */
public final class IntArraySequence implements Sequence {
    public final int kind;
    public int[] array;

    public IntArraySequence(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        final int[] values = this.array;
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < values.length;
            }

            @Override
            public Object next() {
                if (index >= values.length) {
                    throw new NoSuchElementException();
                }
                return values[index++];
            }
        };
    }
}
