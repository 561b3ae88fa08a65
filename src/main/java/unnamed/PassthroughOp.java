/*
 * Records the source's first value in the transaction and ignores the output, listener and
 * options.
 */
package unnamed;

public final class PassthroughOp extends ElementWriter {
    public static final PassthroughOp INSTANCE = new PassthroughOp(0, 1, 1);

    @Override // unnamed.ElementWriter
    public final void write(Source source, ValueSink output, Transaction session, EntryHandler listener, WriteContext options) {
        session.record(source.get(0));
    }

    public PassthroughOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
