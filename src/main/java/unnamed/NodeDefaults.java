package unnamed;

/**
 * The layout node's companion as the emitting code touches it before it creates a node: its
 * property setters and the alignments the same host carries (see {@link LayoutConstants}).
 */
public final class NodeDefaults {
    public static final NodeDefaults INSTANCE = new NodeDefaults();
    public static final NodeDefaults instance = INSTANCE;

    public static final NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
    public static final NodeSetter setCompositionLocalMap = LayoutConstants.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
    public static final NodeSetter setModifier = LayoutConstants.setModifier;
    public static final VerticalBias centerVertically = LayoutConstants.centerVertically;
    public static final HorizontalBias start = LayoutConstants.start;

    private NodeDefaults() {
    }
}
