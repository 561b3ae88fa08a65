package unnamed;

/**
 * A selectable text as a selection gesture sees it: the raw (not yet snapped) start and end
 * offsets, the offset before the gesture moved (-1 for none) and the text's layout.
 */
public final class SelectableInfo {
    public final long selectableId;
    public final int rawStartOffset;
    public final int rawEndOffset;
    public final int rawPreviousOffset;
    /** The text's LayoutResult. */
    public final Object layoutResult;

    public SelectableInfo(long selectableId, int rawStartOffset, int rawEndOffset, int rawPreviousOffset,
            Object layoutResult) {
        this.selectableId = selectableId;
        this.rawStartOffset = rawStartOffset;
        this.rawEndOffset = rawEndOffset;
        this.rawPreviousOffset = rawPreviousOffset;
        this.layoutResult = layoutResult;
    }

    /** An anchor at the offset of this text, with the text direction found there. */
    public SelectionAnchor anchorFor(int offset) {
        return new SelectionAnchor(((LayoutResult) this.layoutResult).directionAt(offset), offset, this.selectableId);
    }
}
