/*
 * Collects the alignment-line positions of an owner's children into alignmentLines, carrying each
 * child's value up its coordinator chain into the owner's inner coordinator space. It also tracks
 * dirty flags that turn into measure and layout requests on this owner and its parents. kind
 * selects the source: 0 reads each coordinator's own measure result, layer matrix and position,
 * while any other value reads the lookahead node. recalculate clears the map, runs a ChildAction
 * over each child and then adds the inner coordinator's own lines; it leaves valid false, and
 * markDirty sets valid back to true.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class AlignmentLineSolver {
    public boolean dirtyAlignment;
    public boolean dirtyChildren;
    public boolean dirtyLayout;
    public boolean dirtyParent;
    public boolean dirtyRequest;
    public AlignmentOwner alignmentOwner;
    public final int kind;
    public final AlignmentOwner owner;
    /**
     * Starts true, is cleared by recalculate after the map is rebuilt, and is set again by
     * markDirty.
     */
    public boolean valid;
    /**
     * Maps each LayoutLine to its merged integer position in the owner's coordinates.
     */
    public final HashMap alignmentLines;

    public AlignmentLineSolver(AlignmentOwner layoutOwner, int i) {
        this.kind = i;
        this.owner = layoutOwner;
        this.valid = true;
        this.alignmentLines = new HashMap();
    }

    /**
     * Adds one line value i, found on node, by walking up the parents until the owner's inner
     * coordinator is reached.
     */
    public final void updateAlignment(LayoutLine alignmentLine, int i, NodeCoordinator node) {
        float start = i;
        // Packs the start value into both 32-bit halves, x in the high bits and y in the low bits,
        // so either axis can be read at the end.
        long offset = ((long) Float.floatToRawIntBits(start) << 32) | (Float.floatToRawIntBits(start) & 4294967295L);
        // Walk up the coordinator chain, carrying the line's offset into each parent.
        while (true) {
            switch (this.kind) {
                case 0:
                    OwnedLayerRef layerRef = node.layer;
                    if (layerRef != null) {
                        LayerImpl layer = (LayerImpl) layerRef;
                        float[] matrix = layer.getMatrix();
                        // An identity layer would leave the offset unchanged, so its matrix is not
                        // applied.
                        if (!layer.isIdentity) {
                            offset = MatrixMath.map(offset, matrix);
                        }
                    }
                    offset = OffsetMath.plusIntOffset(offset, node.position);
                    break;
                default:
                    LookaheadNode lookahead = node.getLookahead();
                    lookahead.getClass();
                    long position = lookahead.position;
                    long xBits = Float.floatToRawIntBits((float) (int) (position >> 32));
                    // Converts the lookahead's integer x/y halves to floats and adds them to the
                    // running offset.
                    offset = Flag.add((Float.floatToRawIntBits((float) (int) (position & 4294967295L)) & 4294967295L) | (xBits << 32), offset);
                    break;
            }
            node = node.parent;
            node.getClass();
            if (node.equals(this.owner.getInnerCoordinator())) {
                break;
            }
            // If an intermediate coordinator defines the same line itself, its position replaces
            // the carried offset in both halves before the walk continues upward.
            if (getAlignmentLines(node).containsKey(alignmentLine)) {
                float linePosition = getLinePosition(node, alignmentLine);
                offset = (4294967295L & Float.floatToRawIntBits(linePosition)) | ((long) Float.floatToRawIntBits(linePosition) << 32);
            }
        }
        // A LayoutLine reads the low (y) half; for example, a y of 12.6 rounds to 13.
        int rounded = Math.round(alignmentLine instanceof LayoutLine ? Float.intBitsToFloat((int) (offset & 4294967295L)) : Float.intBitsToFloat((int) (offset >> 32)));
        HashMap map = this.alignmentLines;
        // A line already reported by another child is combined with the new value through that
        // line's merger; otherwise the rounded value is stored as it is.
        if (map.containsKey(alignmentLine)) {
            map.getClass();
            Object existing = map.get(alignmentLine);
            if (existing == null && !map.containsKey(alignmentLine)) {
                throw new NoSuchElementException("Key " + alignmentLine + " is missing in the map.");
            }
            int existingValue = ((Number) existing).intValue();
            LayoutLine defaultLine = LineDefaults.baseline;
            rounded = ((Number) alignmentLine.merger.merge(existingValue, rounded)).intValue();
        }
        map.put(alignmentLine, Integer.valueOf(rounded));
    }

    public final Map getAlignmentLines(NodeCoordinator node) {
        switch (this.kind) {
            case 0:
                return node.getMeasureResult().getLines();
            default:
                LookaheadNode lookahead = node.getLookahead();
                lookahead.getClass();
                return lookahead.getMeasureResult().getLines();
        }
    }

    public final int getLinePosition(NodeCoordinator node, LayoutLine line) {
        switch (this.kind) {
            case 0:
                return node.alignmentPosition(line);
            default:
                LookaheadBase lookahead = node.getLookahead();
                lookahead.getClass();
                return lookahead.alignmentPosition(line);
        }
    }

    /**
     * dirtyChildren is left out here, although markDirty still uses it to request the parent's
     * layout.
     */
    public final boolean hasDirty() {
        return this.dirtyAlignment || this.dirtyLayout || this.dirtyParent || this.dirtyRequest;
    }

    public final boolean hasAlignmentOwner() {
        updateOwner();
        return this.alignmentOwner != null;
    }

    /**
     * A dirty alignment asks the parent to measure again, and dirty layout or children asks it for
     * layout. dirtyParent and dirtyRequest make the same requests on this owner. The call then
     * repeats on each ancestor until one has no parent.
     */
    public final void markDirty() {
        this.valid = true;
        AlignmentOwner parent = this.owner.getParentOwner();
        if (parent == null) {
            return;
        }
        if (this.dirtyAlignment) {
            parent.requestMeasure();
        } else if (this.dirtyLayout || this.dirtyChildren) {
            parent.requestLayout();
        }
        if (this.dirtyParent) {
            this.owner.requestMeasure();
        }
        if (this.dirtyRequest) {
            this.owner.requestLayout();
        }
        parent.getAlignmentSolver().markDirty();
    }

    public final void recalculate() {
        HashMap map = this.alignmentLines;
        map.clear();
        ChildAction action = new ChildAction(4);
        action.target = this;
        // The fence publishes the target write before the action is handed to forEachChild.
        VarHandle.storeStoreFence();
        this.owner.forEachChild(action);
        // These are added after the children, so the inner coordinator's own values overwrite
        // child entries for the same line.
        map.putAll(getAlignmentLines(this.owner.getInnerCoordinator()));
        this.valid = false;
    }

    /**
     * Picks the owner that answers alignment queries. It is this owner when it has dirty flags,
     * otherwise the parent's chosen owner if that one is dirty. Failing both, a clean previous
     * choice is refreshed through its parent's solver and replaced by that solver's choice. A
     * missing parent or a missing or dirty previous choice leaves the field unchanged.
     */
    public final void updateOwner() {
        AlignmentOwner alignmentLinesOwner;
        if (hasDirty()) {
            alignmentLinesOwner = this.owner;
        } else {
            AlignmentOwner parent = this.owner.getParentOwner();
            if (parent == null) {
                return;
            }
            alignmentLinesOwner = parent.getAlignmentSolver().alignmentOwner;
            if (alignmentLinesOwner == null || !alignmentLinesOwner.getAlignmentSolver().hasDirty()) {
                AlignmentOwner previous = this.alignmentOwner;
                if (previous == null || previous.getAlignmentSolver().hasDirty()) {
                    return;
                }
                AlignmentOwner previousParent = previous.getParentOwner();
                if (previousParent != null) {
                    AlignmentLineSolver solver = previousParent.getAlignmentSolver();
                    if (solver != null) {
                        solver.updateOwner();
                    }
                }
                AlignmentOwner currentParent = previous.getParentOwner();
                if (currentParent != null) {
                    AlignmentLineSolver solver = currentParent.getAlignmentSolver();
                    alignmentLinesOwner = solver != null ? solver.alignmentOwner : null;
                } else {
                    alignmentLinesOwner = null;
                }
            }
        }
        this.alignmentOwner = alignmentLinesOwner;
    }
}
