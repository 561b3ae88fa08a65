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
public final class NodeCoordinator extends Placeable implements Measurable, Coordinates {
    public final LayoutNode layoutNode;
    public final LayoutModifier layoutModifier;
    public final NodeCoordinator wrapped;

    /** Draw, clip and pointer elements acting at this level, outermost first. */
    public final List<BaseModifier> elements = new ArrayList<>();

    /** Position within the level outside this one (or, for the outermost, the parent's content). */
    public int x;
    public int y;

    public NodeCoordinator(LayoutNode layoutNode, LayoutModifier layoutModifier, NodeCoordinator wrapped) {
        this.layoutNode = layoutNode;
        this.layoutModifier = layoutModifier;
        this.wrapped = wrapped;
    }

    @Override
    public Placeable measure(long constraints) {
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
        width = Constraints.constrainWidth(constraints, result.width);
        height = Constraints.constrainHeight(constraints, result.height);
        // Children positions are relative to this level, so they can be placed right away.
        result.placeChildren(new NodePlacement(scope.layoutDirection, width));
        return this;
    }

    @Override
    public Object getParentData() {
        return layoutNode.getParentData();
    }

    @Override
    public void placeAt(long position, float zIndex, Object layerBlock) {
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
        canvas.restoreToCount(save);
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
