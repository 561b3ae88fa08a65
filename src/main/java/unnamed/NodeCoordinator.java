package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

/**
 * One level of a layout node: either a {@link LayoutModifier} of its chain, measuring the next
 * level inward ({@link #wrapped}), or, when {@link #layoutModifier} is null, the innermost level
 * that measures the node's children with its measure policy. The drawing and input elements of
 * the chain that sit before a layout modifier act at that modifier's level (with its size).
 */
public class NodeCoordinator extends Placeable implements Measurable, Coordinates, IntrinsicMeasureScope {
    public final LayoutNode layoutNode;
    /** The layout node (the name the inner level's measurer reads). */
    public final LayoutNode node;
    /** This level (what a layout node's chain holds as its inner level). */
    public final NodeCoordinator holder = this;
    public final LayoutModifier layoutModifier;
    public final NodeCoordinator wrapped;
    /** The level outside this one: set by the level that wraps it, null for the outermost. */
    public NodeCoordinator parent;
    /** The layer the level draws in: none here, levels draw straight into the canvas. */
    public OwnedLayerRef layer;
    /** The position where the level was placed last (packed ints). */
    public long position;
    /** The constraints of the last measure, its size (packed ints) and its result. */
    public long measurementConstraints;
    public long measuredSize;
    public MeasureResult measureResult;
    /** Set while the children are placed to read alignment lines. */
    public boolean placingForAlignment;
    /** Set for a placement that the node's measure pass is not told of. */
    public boolean shallowPlacing;

    /** Draw, clip and pointer elements acting at this level, outermost first. */
    public final List<BaseModifier> elements = new ArrayList<>();

    /** Position within the level outside this one (or, for the outermost, the parent's content). */
    public int x;
    public int y;

    public NodeCoordinator(LayoutNode layoutNode, LayoutModifier layoutModifier, NodeCoordinator wrapped) {
        this.layoutNode = layoutNode;
        this.node = layoutNode;
        this.layoutModifier = layoutModifier;
        this.wrapped = wrapped;
        if (wrapped != null) {
            wrapped.parent = this;
        }
    }

    /** The innermost level of layoutNode, which measures its children. */
    public NodeCoordinator(LayoutNode layoutNode) {
        this(layoutNode, null, null);
    }

    @Override
    public Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        MeasureScope scope = layoutNode.measureScope();
        MeasureResult result;
        if (layoutModifier != null) {
            result = layoutModifier.measure(scope, wrapped, constraints);
        } else {
            List<LayoutNode> children = layoutNode.children;
            for (int i = 0; i < children.size(); i++) {
                children.get(i).placed = false;
            }
            result = layoutNode.measurePolicy.measure(scope, children, constraints);
        }
        setMeasureResult(result);
        onMeasured();
        return this;
    }

    public void setMeasurementConstraints(long constraints) {
        this.measurementConstraints = constraints;
    }

    /** Takes result's size, within the constraints of the measure, and places the children it measured. */
    public void setMeasureResult(MeasureResult result) {
        measureResult = result;
        width = Constraints.constrainWidth(measurementConstraints, result.width);
        height = Constraints.constrainHeight(measurementConstraints, result.height);
        measuredSize = ((long) width << 32) | (height & 0xFFFFFFFFL);
        // Children positions are relative to this level, so they can be placed right away.
        result.placeChildren(new NodePlacement(layoutNode.measureScope().layoutDirection, width));
    }

    /** Called once the level is measured; nothing here waits for it. */
    public void onMeasured() {
    }

    /** The result of the last measure (no size and no lines before the first). */
    public MeasureResult getMeasureResult() {
        return measureResult != null ? measureResult : new MeasureResult(0, 0, null, null);
    }

    /** Where alignmentLine lies in this level, from its last measure, or Integer.MIN_VALUE when it has none. */
    public int alignmentPosition(AlignmentLineKey alignmentLine) {
        Object position = getMeasureResult().getLines().get(alignmentLine);
        return position instanceof Integer ? (Integer) position : Integer.MIN_VALUE;
    }

    public int calculateAlignmentLine(AlignmentLineKey alignmentLine) {
        return alignmentPosition(alignmentLine);
    }

    /** Makes the level's lookahead measurer; only the innermost level has one. */
    public void ensureMeasurer() {
    }

    public LayoutNodeMeasurer getMeasurer() {
        return null;
    }

    /** The level's lookahead: its measurer. */
    public LayoutNodeMeasurer getLookahead() {
        return getMeasurer();
    }

    /** The last modifier node of the level: none here. */
    public ModifierNodeBase getTail() {
        return null;
    }

    @Override
    public int toPx(float dp) {
        return measureScope().toPx(dp);
    }

    @Override
    public MeasureScope measureScope() {
        return layoutNode.measureScope();
    }

    @Override
    public Object getParentData() {
        return layoutNode.getParentData();
    }

    @Override
    public void placeAt(long position, float zIndex, Object layerBlock) {
        placeSelf(position, zIndex, null);
    }

    public void placeAt(long position, float zIndex, ActionCallback layerBlock) {
        placeSelf(position, zIndex, layerBlock);
    }

    /** Places this level at position (packed ints); the layer block is not used. */
    public void placeSelf(long position, float zIndex, ActionCallback layerBlock) {
        this.position = position;
        x = (int) (position >> 32);
        y = (int) position;
        if (this == layoutNode.outer) {
            layoutNode.placed = true;
            layoutNode.zIndex = zIndex + modifierZIndex();
        }
    }

    /** The z index the node's z-index modifiers ({@link ZIndexModifier}) add, from this level in. */
    float modifierZIndex() {
        float z = 0f;
        for (NodeCoordinator level = this; level != null; level = level.wrapped) {
            if (level.layoutModifier instanceof ZIndexModifier) {
                z += ((ZIndexModifier) level.layoutModifier).zIndex;
            }
        }
        return z;
    }

    /** Draws this level's elements, then the levels inside it, in this level's coordinates. */
    public void draw(Canvas canvas) {
        int save = canvas.save();
        DrawScope scope = new DrawScope(canvas, width, height, layoutNode.density());
        for (int i = 0; i < elements.size(); i++) {
            BaseModifier element = elements.get(i);
            if (element instanceof DrawingElement) {
                ((DrawingElement) element).draw(scope);
            }
        }
        performDraw(new DrawCanvas(canvas), scope);
        canvas.restoreToCount(save);
    }

    /** Draws what lies inside this level: the next level, or the node's children, in z order. */
    public void performDraw(DrawCanvas drawCanvas, DrawScope drawScope) {
        Canvas canvas = drawCanvas.canvas;
        if (wrapped != null) {
            canvas.translate(wrapped.x, wrapped.y);
            wrapped.draw(canvas);
        } else {
            List<LayoutNode> children = layoutNode.zOrderedChildren();
            for (int i = 0; i < children.size(); i++) {
                LayoutNode child = children.get(i);
                if (child.placed) {
                    child.draw(canvas);
                }
            }
        }
    }

    /** Whether position (packed floats, in this level) lies inside the level. */
    public boolean isPointerInBounds(long position) {
        float px = PackedOffset.x(position);
        float py = PackedOffset.y(position);
        return px >= 0 && py >= 0 && px < width && py < height;
    }

    /** The smallest size a touch target takes (48 dp square), packed as two floats in px. */
    public long minimumTouchTargetSize() {
        float side = 48f * layoutNode.density();
        return PackedOffset.pack(side, side);
    }

    /**
     * How far position (packed floats) lies from this level when the level is grown to
     * minimumSize (packed floats) around its centre: 0 inside it, the distance outside it within
     * the grown bounds, and infinity beyond them.
     */
    public float touchTargetDistance(long position, long minimumSize) {
        float growX = Math.max(0f, PackedOffset.x(minimumSize) - width) / 2f;
        float growY = Math.max(0f, PackedOffset.y(minimumSize) - height) / 2f;
        float px = PackedOffset.x(position);
        float py = PackedOffset.y(position);
        if (px < -growX || py < -growY || px >= width + growX || py >= height + growY) {
            return Float.POSITIVE_INFINITY;
        }
        float dx = px < 0 ? -px : Math.max(0f, px - width);
        float dy = py < 0 ? -py : Math.max(0f, py - height);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Hit-tests what lies inside this level (the next level); the innermost level tests the children. */
    public void hitTestChildren(HitTestSource source, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        if (wrapped != null) {
            long inner = PackedOffset.pack(PackedOffset.x(position) - wrapped.x, PackedOffset.y(position) - wrapped.y);
            wrapped.hitTestChildren(source, inner, result, pointerType, isInLayer);
        }
    }

    /**
     * Collects the pointer elements under (px, py), given in this level's coordinates, outermost
     * first; the children on top come before those beneath them.
     */
    public void hitTest(float px, float py, List<HitTarget> out) {
        if (px < 0 || py < 0 || px >= width || py >= height) {
            return;
        }
        for (int i = 0; i < elements.size(); i++) {
            BaseModifier element = elements.get(i);
            if (element instanceof PointerElement) {
                HitTarget target = new HitTarget((PointerElement) element, this);
                target.x = px;
                target.y = py;
                if (element instanceof PointerInput) {
                    ((PointerInput) element).size = ((long) width << 32) | (height & 0xFFFFFFFFL);
                }
                out.add(target);
            }
        }
        if (wrapped != null) {
            wrapped.hitTest(px - wrapped.x, py - wrapped.y, out);
            return;
        }
        List<LayoutNode> children = layoutNode.zOrderedChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            LayoutNode child = children.get(i);
            if (child.placed) {
                int before = out.size();
                child.outer.hitTest(px - child.outer.x, py - child.outer.y, out);
                if (out.size() > before) {
                    return;
                }
            }
        }
    }

    /**
     * {@code offset} in this level in the root's coordinates: the node's place in the root plus
     * the positions of the levels from the node's outermost down to this one.
     */
    @Override
    public long toRoot(long offset) {
        FrameState bounds = layoutNode.getBoundsInRoot();
        float x = bounds.left + PackedOffset.x(offset);
        float y = bounds.top + PackedOffset.y(offset);
        for (NodeCoordinator level = layoutNode.outer; level != null && level != this; level = level.wrapped) {
            x += level.wrapped != null ? level.wrapped.x : 0;
            y += level.wrapped != null ? level.wrapped.y : 0;
        }
        return PackedOffset.pack(x, y);
    }
}
