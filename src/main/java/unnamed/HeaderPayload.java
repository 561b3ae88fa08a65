package unnamed;

/**
 * One interval of a lazy list's content (items(count) or one item): the key of each item (a
 * callback from the item's index, or null to key items by position), its content type (unused
 * here) and the item content, a composable of (item scope, index).
 */
public final class HeaderPayload {
    public final ActionCallback key;
    public final ActionCallback type;
    public final Object content;

    public HeaderPayload(ActionCallback key, ActionCallback type, Object content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
