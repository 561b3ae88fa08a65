package unnamed;

/**
 * Constants of the obfuscated build, from their call sites: the layout node's property setters
 * (z measure policy, y composition locals, A composite key hash, x modifier) and the alignments
 * rows and columns are given (n top, o centred vertically, q start, s centred horizontally).
 */
public final class r3 {
    public static final NodeSetter z = NodeUpdater.SET_MEASURE_POLICY;
    public static final NodeSetter y = NodeUpdater.SET_LOCALS;
    public static final NodeSetter A = NodeUpdater.SET_KEY_HASH;
    public static final NodeSetter x = NodeUpdater.SET_MODIFIER;

    public static final VerticalBias n = LayoutConstants.alignTop;
    public static final VerticalBias o = LayoutConstants.alignCenterVertically;
    public static final HorizontalBias q = LayoutConstants.alignStart;
    public static final HorizontalBias s = new HorizontalBias(0f);

    private r3() {
    }
}
