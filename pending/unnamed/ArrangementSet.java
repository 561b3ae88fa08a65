package unnamed;

/** Arrangements under the names some screens use (see {@link Arrangements}). */
public final class ArrangementSet {
    private ArrangementSet() {
    }

    public static final SpacedArrangement start = Arrangements.start;
    public static final SpacedArrangement center = new SpacedArrangement(SpacedArrangement.CENTER, 0f);
    public static final SpacedArrangement spaceBetween = Arrangements.SpaceBetween;

    public static SpacedArrangement spacedBy(float spacing) {
        return Arrangements.spacedBy(spacing);
    }
}
