package unnamed;

/**
 * Breaks the items of a flow layout into lines within constraints (main axis across, cross axis
 * down; packed with Constraints), with spacing between items and between lines, and asks overflow
 * for an indicator after the last line.
 */
public final class LineBreaker {
    private final OverflowPolicy overflow;
    private final long constraints;
    private final int mainAxisSpacing;
    private final int crossAxisSpacing;

    public LineBreaker(OverflowPolicy overflow, long constraints, int mainAxisSpacing, int crossAxisSpacing) {
        this.overflow = overflow;
        this.constraints = constraints;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    /**
     * Where the next item (nextSize: main and cross size, or null when there is none) goes, with
     * remaining (main space left on the line, packed first) after itemsInLine items of line lineIndex,
     * crossAxisUsed taken by the lines before and lineCrossAxisSize by this one: a new line when it
     * does not fit; the end of the layout when there is no next item or no room for a new line.
     */
    public LineResult tryAdd(boolean hasNext, int itemsInLine, long remaining, PackedIntPair nextSize, int lineIndex,
            int crossAxisUsed, int lineCrossAxisSize, boolean isWrappingRound, boolean isEllipsisWrap) {
        if (nextSize == null) {
            return new LineResult(true, true);
        }
        int nextMain = (int) (nextSize.packed >> 32);
        int nextCross = (int) nextSize.packed;
        int space = (int) (remaining >> 32);
        boolean newLine = itemsInLine > 0 && nextMain > space;
        if (!newLine) {
            return new LineResult(false, false);
        }
        int maxCross = Constraints.maxHeight(constraints);
        int crossNeeded = crossAxisUsed + lineCrossAxisSize + crossAxisSpacing + nextCross;
        boolean full = maxCross != Constraints.INFINITY && crossNeeded > maxCross;
        return new LineResult(true, full);
    }

    /** The overflow indicator after line lineIndex when lineResult ends the layout, or null when there is none. */
    public ItemPlacement place(LineResult lineResult, boolean hasNext, int lineIndex, int crossAxisUsed, int remaining, int itemsInLine) {
        if (!lineResult.isLastItemInContainer) {
            return null;
        }
        PackedIntPair size = overflow.getEllipsisSize(lineIndex, crossAxisUsed, hasNext);
        if (size == null) {
            return null;
        }
        boolean fits = (int) (size.packed >> 32) + mainAxisSpacing <= remaining;
        return new ItemPlacement(size.packed, fits);
    }
}
