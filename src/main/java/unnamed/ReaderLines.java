package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

/**
 * Merged sequences, told apart by kind:
 * <ul>
 * <li>2: the lines of {@link #reader}, read as they are iterated (without line terminators).</li>
 * </ul>
 */
public final class ReaderLines implements Sequence {
    public final int kind;
    public BufferedReader reader;

    public ReaderLines(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind != 2) {
            throw new IllegalStateException("ReaderLines kind " + kind);
        }
        final BufferedReader source = reader;
        return new Iterator() {
            private String next;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (next == null && !done) {
                    try {
                        next = source.readLine();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    if (next == null) {
                        done = true;
                    }
                }
                return next != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = next;
                next = null;
                return line;
            }
        };
    }
}
