/*
 * Writes one element into a transaction: it reads an ElementInfo from slot 1 and a LayoutSpec from
 * slot 0 of the source, then inserts the row with its binding between begin and commit.
 */
package unnamed;

public final class ConstraintDrawer extends ElementWriter {
    public static final ConstraintDrawer INSTANCE = new ConstraintDrawer(0, 2, 1);

    @Override
    public final void write(
        Source source,
        ValueSink writer,
        Transaction transaction,
        EntryHandler handler,
        WriteContext options
    ) {
        final ElementInfo row = (ElementInfo) source.get(1);
        final LayoutSpec layoutSpec = (LayoutSpec) source.get(0);

        transaction.begin();

        // Insert the row together with its binding for the layout spec.
        transaction.insert(row, row.bind(layoutSpec));

        transaction.commit();
    }

    public ConstraintDrawer(int first, int second, int third) {
        super(first, second, third);
    }
}
