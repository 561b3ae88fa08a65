package unnamed;

import java.util.List;

/** A section of a sectioned list (TaggedLambda kind 0): its id (the header key is "section_" + id) and its entries. */
public final class Section {
    public final String id;
    public final List entries;

    public Section(String id, List entries) {
        this.id = id;
        this.entries = entries;
    }
}
