package unnamed;

/** How a row spreads its children horizontally (see {@link SpacedArrangement}). */
public interface HorizontalArrangement {
    void arrange(MeasureScope scope, int total, int[] sizes, LayoutDirection direction, int[] out);
}
