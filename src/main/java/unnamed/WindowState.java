/*
 * Holds an index and a range around it. The index is rounded down to a multiple of 30, and the
 * range runs from 100 below that base, floored at 0, to 130 above it.
 */
package unnamed;

public final class WindowState implements ValueState {

    public final Holder state;
    public int index;

    public WindowState(int startIndex) {
        // For example, startIndex 75 gives base 60, from max(-40, 0) = 0 and to 190.
        int base = startIndex / 30 * 30;
        int from = Math.max(base - 100, 0);
        int to = base + 130;

        state = new Holder(ClampMath.range(from, to), LayoutStrategy.DEFAULT);
        index = startIndex;
    }

    public void updateIndex(int newIndex) {
        // An equal index returns early. A different index in the same 30-block still sets an
        // identical range.
        if (newIndex == index) return;
        index = newIndex;

        int base = index / 30 * 30;
        int from = Math.max(base - 100, 0);
        int to = base + 130;

        state.setValue(ClampMath.range(from, to));
    }

    @Override
    public Object getValue() {
        return (IndexRange) state.getValue();
    }
}
