package unnamed;

/**
 * The paddings of a laid-out item along its main axis: the leading and trailing pair for left to
 * right, and the alternate pair used right to left (ComposeSupport.sumPadding).
 */
public final class ItemLayout {
    public int leadingPadding;
    public int trailingPadding;
    public int leadingPaddingAlt;
    public int trailingPaddingAlt;
}
