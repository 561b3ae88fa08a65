/*
 * A write stage that ignores the source, transaction, entry handler and write context, and only
 * calls complete on the sink.
 */
package unnamed;

/**
 * Stage whose write only completes the given write context.
 */
public final class DefaultStage extends ElementWriter {
    
    /**
     * A shared instance whose three spacing values go to the superclass unchanged.
     */
    public static final DefaultStage DEFAULT = new DefaultStage(0, 0, 3);

    public DefaultStage(int spacingLeft, int spacingTop, int spacingRight) {
        super(spacingLeft, spacingTop, spacingRight);
    }

    @Override
    public final void write(Source source, ValueSink data, Transaction transaction, EntryHandler entryHandler, WriteContext commaMode) {
        data.complete();
    }
}
