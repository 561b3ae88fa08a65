package unnamed;

/**
 * Node setters and alignments under the host name some emitting code reads them from (see
 * {@link LayoutConstants}; the KIND_* setters are those of {@link BugReportGenerator}).
 */
public final class FormatUtilKt {
    private FormatUtilKt() {
    }

    public static final NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
    public static final NodeSetter setLocalMap = LayoutConstants.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
    public static final NodeSetter setModifier = LayoutConstants.setModifier;
    public static final ArgTagA KIND_20_ARG = BugReportGenerator.KIND_20_ARG;
    public static final ArgTagA KIND_21_ARG = BugReportGenerator.KIND_21_ARG;
    public static final ArgTagA KIND_22_ARG = BugReportGenerator.KIND_22_ARG;
    public static final ArgTagA KIND_23_ARG = BugReportGenerator.KIND_23_ARG;

    /** A column's children at the start (bias -1), as the statistics cards place them. */
    public static final VerticalBias biasTop = LayoutConstants.alignTop;
    /** The bars of the wake chart stand on the bottom of their row. */
    public static final VerticalBias rowAlignment = LayoutConstants.BOTTOM;
    /** The chart legend's dots and labels are centred in their row. */
    public static final VerticalBias legendAlignment = LayoutConstants.centerVertically;
    public static final AlignmentPair alignBottomCenter = LayoutConstants.bottomCenter;
}
