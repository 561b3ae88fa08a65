/*
 * Picks a selection anchor from a layout snapshot. It takes the start and end of the boundary
 * around startIndex and moves each onto the target row read from valueProvider when it sits on a
 * different row. It then chooses one side: a side equal to excludedIndex gives way to the other,
 * and otherwise the reversed flag XORed with a crossed range status decides whether end or start
 * is used.
 */
package unnamed;

public final class IndexSelector implements ValueSupplier2 {
    public SelectableInfo source;
    public int startIndex;
    public int excludedIndex;
    public Range range;
    public ValueState valueProvider;

    @Override
    public final Object invoke() {
        SelectableInfo source = this.source;
        LayoutResult snapshot = (LayoutResult) source.layoutResult;
        int target = ((Number) this.valueProvider.getValue()).intValue();
        boolean reversed = this.range.reversed;
        boolean crossed = this.range.status() == BoundsMode.CROSSED;
        long boundary = snapshot.boundaryAt(this.startIndex);
        MultiParagraph indexTable = snapshot.table;
        int rangeBase = RangeConstants.DEFAULT;
        // The boundary packs the start in the high 32 bits and the end in the low 32 bits.
        int start = (int) (boundary >> 32);
        int startRow = indexTable.rowFor(start);
        int rowCount = indexTable.size;
        if (startRow != target) {
            // A target at or past the row count clamps to the last row, so with rowCount 3 and
            // target 5 the start of row 2 is used.
            start = target >= rowCount ? snapshot.startOf(rowCount - 1) : snapshot.startOf(target);
        }
        int end = (int) (boundary & 4294967295L);
        int endRow = indexTable.rowFor(end);
        if (endRow != target) {
            // End gets the same clamp as start, so both sides land on the same row when the target
            // is out of range.
            end = target >= rowCount ? indexTable.endOf(rowCount - 1, false) : indexTable.endOf(target, false);
        }
        // Prefer the side that differs from the excluded index, otherwise pick by direction.
        return start == this.excludedIndex ? source.anchorFor(end) : end == this.excludedIndex ? source.anchorFor(start) : source.anchorFor(((reversed ^ crossed) ? this.startIndex > end : this.startIndex >= start) ? end : start);
    }
}
