package unnamed;

/**
 * The items a lazy layout (a pager: PagerCursor) can lay out beyond its visible ones: how many
 * there are, the last one it may go to, whether any is visible, how many fit in the viewport and
 * how many lie before the first one it keeps.
 */
public interface ItemRangeSource {
    int getCount();

    int getLastIndex();

    boolean hasItems();

    int getSpanCount();

    int getRemainingCount();
}
