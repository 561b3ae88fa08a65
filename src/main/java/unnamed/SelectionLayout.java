package unnamed;

/** The selectable text a selection gesture works on, and which handle is being dragged. */
public final class SelectionLayout {
    /** The text's SelectableInfo. */
    public final Object currentInfo;
    public final boolean isStartHandle;

    public SelectionLayout(Object currentInfo, boolean isStartHandle) {
        this.currentInfo = currentInfo;
        this.isStartHandle = isStartHandle;
    }

    /** Start before end is not crossed, start after end is crossed, equal offsets are collapsed. */
    public CrossState crossStatus() {
        SelectableInfo info = (SelectableInfo) this.currentInfo;
        if (info.rawStartOffset < info.rawEndOffset) {
            return CrossState.NOT_CROSSED;
        }
        return info.rawStartOffset > info.rawEndOffset ? CrossState.CROSSED : CrossState.COLLAPSED;
    }
}
