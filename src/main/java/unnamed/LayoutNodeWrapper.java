/*
 * Acts as the innermost coordinator of a layout node, working through its children. Hit testing
 * walks placed children from the top of the z-order down. Drawing paints placed children bottom to
 * top and adds a debug outline when the owner shows layout bounds. Measuring, alignment lines and
 * intrinsics all use the node's policies. The measurer is created lazily through ensureMeasurer.
 */
package unnamed;

public final class LayoutNodeWrapper extends NodeCoordinator {

    /**
     * A 1-pixel stroke paint built once in the static block and used only to outline bounds in
     * performDraw.
     */
    public static final PaintWrapper debugPaint;

    public TailNode tailNode;

    public LayoutNodeMeasurer measurer;

    public LayoutNodeWrapper(LayoutNode layoutNode) {
        super(layoutNode);
    }

    /**
     * A pointer outside the bounds still reaches the children when pointerType is 1 and the
     * touch-target distance is finite. In that case isInLayer becomes false, so those hits count
     * as expanded-touch hits.
     */
    @Override
    public final void hitTestChildren(HitTestSource hitTestSource, long position, HitTestResult hitTestResult, int pointerType, boolean isInLayer) {
        LayoutNode layoutNode = this.layoutNode;
        boolean shouldHitTest = hitTestSource.shouldHitTestChildren(layoutNode);
        boolean hitChildren = false;
        if (shouldHitTest) {
            if (!isPointerInBounds(position)) {
                // 2139095040 is the bit pattern of positive infinity, so this accepts only a finite distance
                if (pointerType == 1 && (Float.floatToRawIntBits(touchTargetDistance(position, minimumTouchTargetSize())) & 0x7fffffff) < 2139095040) {
                    isInLayer = false;
                    hitChildren = true;
                }
            } else {
                hitChildren = true;
            }
        }
        if (hitChildren) {
            // The result's index is saved before the children write into it and restored
            // afterwards, so the caller sees its own position unchanged.
            int previousIndex = hitTestResult.index;
            HandlerTable children = layoutNode.getZSortedChildren();
            Object[] content = children.content;
            // Children are walked from last to first in z-order, so the topmost child is tested
            // first. The loop stops at a direct in-layer hit with a negative distance, unless the
            // source asks to continue.
            for (int index = children.size - 1; index >= 0; index--) {
                LayoutNode child = (LayoutNode) content[index];
                if (child.isPlaced()) {
                    hitTestSource.childHitTest(child, position, hitTestResult, pointerType, isInLayer);
                    long distance = hitTestResult.findBestHitDistance();
                    if (HitDistance.distanceOf(distance) < 0.0F && HitDistance.isInLayer(distance) && !HitDistance.isInExpandedBounds(distance) && !hitTestSource.continueAfterHit(hitTestResult, child)) {
                        break;
                    }
                }
            }
            hitTestResult.index = previousIndex;
            return;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, ActionCallback layerBlock) {
        // The node is positioned first. The measure pass is told about placement only for a full
        // placement, not a shallow one.
        placeSelf(position, zIndex, layerBlock);
        if (shallowPlacing) {
            return;
        }
        layoutNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final void performDraw(DrawCanvas drawCanvas, DrawScope drawScope) {
        LayoutNode layoutNode = this.layoutNode;
        LayoutOwner owner = NodeOwners.requireOwner(layoutNode);
        HandlerTable children = layoutNode.getZSortedChildren();
        Object[] content = children.content;
        int size = children.size;
        // Only placed children are drawn, in ascending z order, so a later child paints over an
        // earlier one.
        for (int i = 0; i < size; i++) {
            LayoutNode child = (LayoutNode) content[i];
            if (child.isPlaced()) {
                child.draw(drawCanvas, drawScope);
            }
        }
        if (((AppComposeView) owner).getShowLayoutBounds()) {
            long measuredSize = this.measuredSize;
            // measuredSize packs the width in the high 32 bits and the height in the low 32 bits.
            // The half-pixel inset keeps the 1-pixel stroke inside the bounds. For example, 100 by
            // 40 draws from (0.5, 0.5) to (99.5, 39.5).
            drawCanvas.drawRect(0.5F, 0.5F, (int) (measuredSize >> 32) - 0.5F, (int) (measuredSize & 0xffffffffL) - 0.5F, debugPaint);
        }
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineKey alignmentLine) {
        // When a measurer exists, it answers alone and no layout pass runs.
        LayoutNodeMeasurer measurer = this.measurer;
        if (measurer != null) {
            return measurer.measureBaseline(alignmentLine);
        }
        MeasurePass measurePass = layoutNode.layoutDelegate.measurePass;
        AlignmentLineSolver alignmentLineSolver = measurePass.alignmentLineSolver;
        // Outside an alignment query, a request made while the parent is measuring marks the
        // parent dirty, and also marks layout pending if the solver was valid. Otherwise the
        // request itself is marked dirty.
        if (!measurePass.queryingAlignment) {
            if (measurePass.parentDelegate.layoutState == LayoutState.Measuring) {
                alignmentLineSolver.dirtyParent = true;
                if (alignmentLineSolver.valid) {
                    measurePass.layoutPending = true;
                    measurePass.layoutPendingForAlignment = true;
                }
            } else {
                alignmentLineSolver.dirtyRequest = true;
            }
        }
        NodeCoordinator inner = measurePass.getInnerCoordinator();
        // placingForAlignment is forced to true for this layout pass and then set back to its
        // earlier value, so a nested call does not clear the outer caller's flag.
        boolean placingForAlignment = inner.placingForAlignment;
        inner.placingForAlignment = true;
        measurePass.layoutChildren();
        inner.placingForAlignment = placingForAlignment;
        Integer integer = (Integer) alignmentLineSolver.alignmentLines.get(alignmentLine);
        if (integer != null) {
            return integer;
        }
        // Integer.MIN_VALUE means the children produced no value for this line.
        return Integer.MIN_VALUE;
    }

    @Override
    public final Placeable measure(long constraints) {
        // The constraints are recorded before measuring. Each child's usage is reset to NotUsed
        // before the measure policy runs over the child measurables.
        setMeasurementConstraints(constraints);
        LayoutNode layoutNode = this.layoutNode;
        HandlerTable children = layoutNode.getChildren();
        Object[] content = children.content;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            ((LayoutNode) content[i]).layoutDelegate.measurePass.usage = UsageState.NotUsed;
        }
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildMeasurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int extent) {
        // Intrinsic width and height share one pattern. Each asks the node's intrinsics lookup for
        // a policy and runs it on the lookup node's inner coordinator and children, so it may use
        // a node other than this coordinator's.
        MeasureLookup lookup = layoutNode.getIntrinsicsPolicy();
        MeasurePolicy policy = lookup.getMeasurePolicy();
        LayoutNode node = (LayoutNode) lookup.layoutNode;
        return policy.minIntrinsicWidth((NodeCoordinator) node.nodeChain.inner, node.getChildMeasurables(), extent);
    }

    @Override
    public final int maxIntrinsicWidth(int extent) {
        MeasureLookup lookup = layoutNode.getIntrinsicsPolicy();
        MeasurePolicy policy = lookup.getMeasurePolicy();
        LayoutNode node = (LayoutNode) lookup.layoutNode;
        return policy.maxIntrinsicWidth((NodeCoordinator) node.nodeChain.inner, node.getChildMeasurables(), extent);
    }

    @Override
    public final void ensureMeasurer() {
        // Creates the measurer only once. Later calls keep the same instance, which
        // calculateAlignmentLine and getMeasurer then return.
        if (this.measurer == null) {
            this.measurer = new LayoutNodeMeasurer(this);
        }
    }

    @Override
    public final LayoutNodeMeasurer getMeasurer() {
        return this.measurer;
    }

    @Override
    public final ModifierNodeBase getTail() {
        return this.tailNode;
    }

    @Override
    public final int minIntrinsicHeight(int extent) {
        MeasureLookup lookup = layoutNode.getIntrinsicsPolicy();
        MeasurePolicy policy = lookup.getMeasurePolicy();
        LayoutNode node = (LayoutNode) lookup.layoutNode;
        return policy.minIntrinsicHeight((NodeCoordinator) node.nodeChain.inner, node.getChildMeasurables(), extent);
    }

    @Override
    public final int maxIntrinsicHeight(int extent) {
        MeasureLookup lookup = layoutNode.getIntrinsicsPolicy();
        MeasurePolicy policy = lookup.getMeasurePolicy();
        LayoutNode node = (LayoutNode) lookup.layoutNode;
        return policy.maxIntrinsicHeight((NodeCoordinator) node.nodeChain.inner, node.getChildMeasurables(), extent);
    }

    static {
        // The paint is anti-aliased, with a width of 1.0 and style 1, and its color comes from
        // ColorConstants.debugBoundsColor.
        PaintWrapper paint = ComposeSupport.newAntiAliasPaint();
        int marker = ColorConstants.marker;
        paint.setColor(ColorConstants.debugBoundsColor);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        debugPaint = paint;
    }
}
