package unnamed;

/**
 * The lookahead measurer of a node level (owner): it measures the node as a Measurable (performMeasure
 * keeps the constraints, applyMeasureResult takes the result's size), is placed as a Placeable, and
 * keeps the alignment lines it reported (alignmentLineCache).
 */
public abstract class MeasureBase extends LookaheadNode implements Measurable, LookaheadBase, IntrinsicMeasureScope {
    public final NodeCoordinator owner;
    public final LineCache alignmentLineCache = new LineCache();
    public long measurementConstraints;
    public MeasureResult measureResult;

    public MeasureBase(NodeCoordinator owner) {
        this.owner = owner;
    }

    /** Where alignmentLine lies in the node (Integer.MIN_VALUE when it does not). */
    public abstract int measureBaseline(AlignmentLineKey alignmentLine);

    /** Asks for the node to be measured again. */
    public abstract void markRemeasure();

    public void performMeasure(long constraints) {
        this.measurementConstraints = constraints;
    }

    public static void applyMeasureResult(MeasureBase measurer, MeasureResult result) {
        measurer.measureResult = result;
        measurer.width = Constraints.constrainWidth(measurer.measurementConstraints, result.width);
        measurer.height = Constraints.constrainHeight(measurer.measurementConstraints, result.height);
    }

    @Override
    public MeasureResult getMeasureResult() {
        return measureResult != null ? measureResult : new MeasureResult(0, 0, null, null);
    }

    @Override
    public int alignmentPosition(LayoutLine line) {
        Object position = getMeasureResult().getLines().get(line);
        return position instanceof Integer ? (Integer) position : Integer.MIN_VALUE;
    }

    @Override
    public Object getParentData() {
        return owner.layoutNode.getParentData();
    }

    @Override
    public void placeAt(long position, float zIndex, Object layerBlock) {
        this.position = position;
    }

    @Override
    public int toPx(float dp) {
        return owner.toPx(dp);
    }

    @Override
    public MeasureScope measureScope() {
        return owner.measureScope();
    }
}
