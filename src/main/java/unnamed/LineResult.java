package unnamed;

/** Whether an item ends its line (isLastItemInLine) and whether it ends the whole layout (isLastItemInContainer). */
public final class LineResult {
    public final boolean isLastItemInLine;
    public final boolean isLastItemInContainer;

    public LineResult(boolean isLastItemInLine, boolean isLastItemInContainer) {
        this.isLastItemInLine = isLastItemInLine;
        this.isLastItemInContainer = isLastItemInContainer;
    }
}
