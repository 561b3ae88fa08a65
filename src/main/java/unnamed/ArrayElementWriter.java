/*
 * Writes every element of the Object array in slot 0 of the source to the output sink, in array
 * order. INSTANCE is built with flags 1, which gives spanX 0 and spanY 1.
 */
package unnamed;

public final class ArrayElementWriter extends ElementWriter {
    public static final ArrayElementWriter INSTANCE = new ArrayElementWriter(0, 1, 1);

    public ArrayElementWriter(int spanX, int spanY, int maxSize) {
        super(spanX, spanY, maxSize);
    }

    @Override
    public final void write(Source source, ValueSink output, Transaction raw, EntryHandler handler, WriteContext context) {
        // An empty array writes nothing. A null slot 0 throws when the for-each loop starts.
        Object[] keys = (Object[]) source.get(0);
        for (Object key : keys) {
            output.accept(key);
        }
    }
}
