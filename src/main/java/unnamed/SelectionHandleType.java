package unnamed;

/** A handle of a text selection: the cursor, or the start or end of a selection. */
public enum SelectionHandleType {
    CURSOR,
    SELECTION_START,
    SELECTION_END
}
