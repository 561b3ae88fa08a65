package unnamed;

/** The colours argument of ItemRows.render (ItemRowContent), handed on unread. */
public interface ColorSet {
}
