package unnamed;

import java.util.Iterator;
import java.util.List;

/** A list of locales, most preferred first (d holds them); iterating walks d. */
public final class gv0 implements Iterable<fv0> {
    public final List<fv0> d;

    public gv0(List<fv0> d) {
        this.d = d;
    }

    @Override
    public Iterator<fv0> iterator() {
        return this.d.iterator();
    }
}
