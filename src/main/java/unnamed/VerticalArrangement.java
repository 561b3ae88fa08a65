package unnamed;

/** How a column spreads its children vertically (see {@link SpacedArrangement}). */
public interface VerticalArrangement {
    void arrange(MeasureScope scope, int total, int[] sizes, int[] out);
}
