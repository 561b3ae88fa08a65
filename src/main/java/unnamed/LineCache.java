package unnamed;

import java.util.HashMap;

/** The positions of alignment lines a measurer has reported, by line. */
public final class LineCache {
    public final HashMap<AlignmentLineKey, Integer> positions = new HashMap<>();

    public void set(int position, AlignmentLineKey line) {
        positions.put(line, position);
    }
}
