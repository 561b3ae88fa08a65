package unnamed;

/** The node property setters and the alignments, under the names the emitting code uses. */
public final class LayoutConstants {
    private LayoutConstants() {
    }

    public static final NodeSetter setMeasurePolicy = NodeUpdater.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_POLICY = setMeasurePolicy;
    public static final NodeSetter setLocalMap = NodeUpdater.SET_LOCALS;
    public static final NodeSetter setResolvedCompositionLocals = setLocalMap;
    public static final NodeSetter SET_LOCALS = setLocalMap;
    public static final NodeSetter setCompositeKeyHash = NodeUpdater.SET_KEY_HASH;
    public static final NodeSetter setKeyHash = setCompositeKeyHash;
    public static final NodeSetter SET_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetter SET_HASH = setCompositeKeyHash;
    public static final NodeSetter setModifier = NodeUpdater.SET_MODIFIER;
    public static final NodeSetter SET_MODIFIER = setModifier;

    public static final VerticalBias alignTop = new VerticalBias(-1f);
    public static final VerticalBias TOP = alignTop;
    public static final VerticalBias alignCenterVertically = new VerticalBias(0f);
    public static final VerticalBias centerVertically = alignCenterVertically;
    public static final VerticalBias CENTER_VERTICALLY = alignCenterVertically;
    public static final HorizontalBias alignStart = new HorizontalBias(-1f);
    public static final HorizontalBias start = alignStart;
    public static final HorizontalBias START = alignStart;
    public static final AlignmentPair topStart = new AlignmentPair(-1f, -1f);
    public static final AlignmentPair TOP_START = topStart;
    public static final AlignmentPair center = new AlignmentPair(0f, 0f);

    public static final HorizontalBias ALIGN_START = alignStart;
    public static final VerticalBias BOTTOM = new VerticalBias(1f);
    public static final AlignmentPair bottomCenter = new AlignmentPair(0f, 1f);
    /** The badge's box aligns it at its top start; the anchor's box centres it. */
    public static final AlignmentPair ANCHOR_ALIGNMENT = center;
    public static final AlignmentPair BADGE_ALIGNMENT = topStart;
    /** Row and column arrangements of the wake statistics card. */
    public static final SpacedArrangement ROW_ARRANGEMENT = Arrangements.SpaceBetween;
    public static final SpacedArrangement COLUMN_ARRANGEMENT = Arrangements.top;
}
