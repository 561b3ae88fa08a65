/*
 * Reads a start index and a list from the source, then binds and attaches each element to the
 * output at the start index plus its position. For start 3 and items [a, b], a goes to 3 and b
 * goes to 4. An empty list writes nothing.
 */
package unnamed;

import java.util.List;

public final class ListItemMapper extends ElementWriter {
    public static final ListItemMapper INSTANCE = new ListItemMapper(0, 2, 1);

    @Override // unnamed.ElementWriter
    public final void write(Source source, ValueSink output, Transaction transaction, EntryHandler listener, WriteContext options) {
        int startIndex = ((IntBox) source.get(0)).value;
        List listData = (List) source.get(1);
        int dataSize = listData.size();
        for (int i = 0; i < dataSize; i++) {
            Object item = listData.get(i);
            int currentIndex = startIndex + i;
            output.bind(currentIndex, item);
            output.attach(currentIndex, item);
        }
    }

    public ListItemMapper(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
