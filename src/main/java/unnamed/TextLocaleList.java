package unnamed;

import java.util.Iterator;
import java.util.List;

/** A list of locales, most preferred first (d holds them); iterating walks d. */
public final class TextLocaleList implements Iterable<TextLocale> {
    public final List<TextLocale> d;

    public TextLocaleList(List<TextLocale> d) {
        this.d = d;
    }

    @Override
    public Iterator<TextLocale> iterator() {
        return this.d.iterator();
    }
}
