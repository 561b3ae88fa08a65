package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

/**
 * Merged line sources; the kind picks the behaviour. Kind 2 is the sequence of the lines of
 * reader, read as they are iterated (kotlin's BufferedReader.lineSequence()).
 */
public final class LineReaderFunction implements Sequence {
    public final int kind;
    public BufferedReader reader;

    public LineReaderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind != 2) {
            throw new IllegalStateException("LineReaderFunction kind " + kind);
        }
        return new Iterator() {
            private String next;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (next == null && !done) {
                    try {
                        next = reader.readLine();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    done = next == null;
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
