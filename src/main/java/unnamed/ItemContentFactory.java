package unnamed;

/**
 * Makes the composable content of a lazy layout's items: the item provider gives the content, the
 * state holder keeps each item's saved state, and the cache keeps the content made per key.
 */
public final class ItemContentFactory {
    public StateHolderScope stateHolder;
    public ListenerRecord itemProvider;
    public ContentCache cache;
}
