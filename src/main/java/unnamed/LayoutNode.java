package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of the UI tree the composer builds: children, a {@link MeasurePolicy} that measures and
 * places them, and a modifier whose elements wrap the node (padding, size, background, clicks).
 * <p>
 * The composer changes the children with {@link #insertAt}, {@link #removeAt} and {@link #move},
 * and sets properties through the {@link NodeSetter}s of {@link LayoutConstants}.
 * The owner ({@link AppComposeView}) measures the root with {@link #measure}, draws it with
 * {@link #draw} and hit-tests touches through {@link #outer}.
 */
public class LayoutNode implements Measurable {

    /** Creates a fresh layout node; what the composer's createNode calls. */
    public static final NodeFactory FACTORY = LayoutNode::new;

    /** Children measure where they are put unless a policy is set: stacked at the top start. */
    public static final MeasurePolicy DEFAULT_POLICY = BoxLayouts.boxPolicy(BugReportGenerator.alignTopStart, false);

    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public MeasurePolicy measurePolicy = DEFAULT_POLICY;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    /** The composition locals in force where the node was emitted. */
    public Object compositionLocals;
    public int compositeKeyHash;
    public LayoutOwner owner;

    /** Outermost level of the modifier chain, and the innermost one that holds the children. */
    public NodeCoordinator outer;
    public NodeCoordinator inner;

    /** Whether the parent placed this node in its last layout. */
    public boolean placed;
    public float zIndex;
    /** The node's density, as its modifier nodes read it (ig.T(node).A). */
    public final ey A = new ey() {
        @Override
        public float getDensity() {
            return density();
        }
    };
    /** How the node shows (TreeVisitorAction kind 3 looks for a collapsed one). */
    public final NodeDisplay info = new NodeDisplay();

    /** The node's chain of levels, as the inner level's measurer reads it: this node (nodeChain) and its inner level (chain). */
    public final LayoutNode nodeChain = this;
    public final NodeCoordinator chain;
    /** The node's lookahead state: there is no lookahead pass here, so none. */
    public LookaheadState lookahead;
    /** The constraints of the last measure (the root's are the window's, see WindowLayer). */
    public long constraints;

    public LayoutNode() {
        inner = new NodeCoordinator(this, null, null);
        outer = inner;
        chain = inner;
    }

    // ---- tree changes (used by the composer) ----

    public void insertAt(int index, LayoutNode child) {
        child.parent = this;
        children.add(index, child);
        child.attach(owner);
        invalidate();
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            child.parent = null;
            child.attach(null);
        }
        invalidate();
    }

    /** Moves {@code count} children starting at {@code from} so that they start at {@code to}. */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int target = to > from ? to - count : to;
        children.addAll(target, moved);
        invalidate();
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    /** Gives this node and its subtree to {@code newOwner} (null when taken out of the tree). */
    public void attach(LayoutOwner newOwner) {
        owner = newOwner;
        for (int i = 0; i < children.size(); i++) {
            children.get(i).attach(newOwner);
        }
    }

    // ---- properties ----

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy;
            invalidate();
        }
    }

    /** Sets the modifier and rebuilds the levels its layout elements make. */
    public void setModifier(UiModifier newModifier) {
        if (newModifier == null) {
            newModifier = EmptyModifier.INSTANCE;
        }
        if (newModifier.equals(modifier)) {
            return;
        }
        modifier = newModifier;
        List<BaseModifier> elements = new ArrayList<>();
        newModifier.collect(elements);
        // Built from the inside out: each layout element wraps the levels after it, and the other
        // elements act at the level of the next layout element after them.
        NodeCoordinator current = inner;
        inner.elements.clear();
        List<BaseModifier> pending = new ArrayList<>();
        for (int i = elements.size() - 1; i >= 0; i--) {
            BaseModifier element = elements.get(i);
            if (element instanceof LayoutModifier) {
                current.elements.addAll(0, pending);
                pending.clear();
                current = new NodeCoordinator(this, (LayoutModifier) element, current);
            } else {
                pending.add(0, element);
            }
        }
        current.elements.addAll(0, pending);
        outer = current;
        invalidate();
    }

    /** The nodes of the node elements of this node's modifier, outermost first. */
    public List<ModifierNodeBase> modifierNodes() {
        List<ModifierNodeBase> nodes = new ArrayList<>();
        for (NodeCoordinator level = outer; level != null; level = level.wrapped) {
            if (level.layoutModifier instanceof NodeLayoutElement) {
                addNode(nodes, ((NodeLayoutElement) level.layoutModifier).element.node);
            }
            for (int i = 0; i < level.elements.size(); i++) {
                BaseModifier element = level.elements.get(i);
                if (element instanceof NodeDrawElement) {
                    addNode(nodes, ((NodeDrawElement) element).element.node);
                }
            }
        }
        return nodes;
    }

    private static void addNode(List<ModifierNodeBase> nodes, ModifierNodeBase node) {
        if (node != null && !nodes.contains(node)) {
            nodes.add(node);
        }
    }

    /** Parent data of the modifier (the last one given wins): weights and layout ids. */
    @Override
    public Object getParentData() {
        List<BaseModifier> elements = new ArrayList<>();
        modifier.collect(elements);
        Object data = null;
        for (int i = 0; i < elements.size(); i++) {
            BaseModifier element = elements.get(i);
            if (element instanceof WeightModifier || element instanceof LayoutIdModifier) {
                data = element;
            }
        }
        return data;
    }

    // ---- measuring, drawing ----

    float density() {
        return owner != null ? owner.getDensity() : 1f;
    }

    MeasureScope measureScope() {
        LayoutDirection direction = owner != null ? owner.getNodeLayoutDirection() : LayoutDirection.Ltr;
        return new MeasureScope(density(), direction);
    }

    @Override
    public Placeable measure(long constraints) {
        this.constraints = constraints;
        return outer.measure(constraints);
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    /**
     * Children in drawing order: by z index, then by position among the children; window layers
     * are left to the owner.
     */
    public List<LayoutNode> zOrderedChildren() {
        List<LayoutNode> ordered = new ArrayList<>(children);
        ordered.removeIf(LayoutNode::isWindowLayer);
        Collections.sort(ordered, new IndexedComparator(4));
        return ordered;
    }

    /** The node's position among its parent's children (0 for the root): the order they are placed in. */
    public int placeOrder() {
        return parent != null ? parent.children.indexOf(this) : 0;
    }

    /** Whether the node is lifted onto the window (its modifier starts with WindowLayer). */
    public boolean isWindowLayer() {
        return outer.layoutModifier instanceof WindowLayer;
    }

    /** Adds the window layers under this node to out, in tree order (the last is on top). */
    public List<LayoutNode> windowLayers(List<LayoutNode> out) {
        for (LayoutNode child : children) {
            if (child.isWindowLayer()) {
                out.add(child);
            }
            child.windowLayers(out);
        }
        return out;
    }

    /** Draws the node at its place in the parent's content. */
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(outer.x, outer.y);
        outer.draw(canvas);
        canvas.restoreToCount(save);
    }

    /** Asks the owner to measure and draw again. */
    public void invalidate() {
        if (owner != null) {
            owner.onNodeInvalidated(this);
        }
    }

    public void requestRemeasure() {
        invalidate();
    }

    /** Remeasure request with the unused force flag and defaults mask of the callers. */
    public static void requestRemeasure(LayoutNode node, boolean force, int mask) {
        node.invalidate();
    }

    /** There is no lookahead pass here, so this is a remeasure request. */
    public static void requestLookaheadRemeasure(LayoutNode node, boolean force, int mask) {
        node.invalidate();
    }

    /** The node's bounds in the root node's (the window's) coordinates, in px, as last placed. */
    public FrameState getBoundsInRoot() {
        float x = 0f;
        float y = 0f;
        for (LayoutNode node = this; node.parent != null && node.outer != null && !node.isWindowLayer();
                node = node.parent) {
            x += node.outer.x;
            y += node.outer.y;
            LayoutNode parent = node.parent;
            if (parent.outer != null) {
                // The parent's content sits inside the levels of its modifiers.
                for (NodeCoordinator level = parent.outer.wrapped; level != null; level = level.wrapped) {
                    x += level.x;
                    y += level.y;
                }
            }
        }
        return new FrameState(x, y, x + getWidth(), y + getHeight());
    }

    // ---- subcompose bookkeeping (IndexedSupplier kind 13) ----

    /** The root of the lookahead pass this node takes part in; there is no lookahead here, so null. */
    public LayoutNode lookaheadRoot;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this);
    /** The layout delegate, under the name the inner level's measurer reads. */
    public final LayoutDelegate pass = layoutDelegate;

    /** What the node's intrinsic sizes are found with: its measure policy. */
    public NodeOwner owner() {
        return new NodeOwner(this);
    }

    public MeasureLookup getIntrinsicsPolicy() {
        return new MeasureLookup(this);
    }

    /** The children, as what the measure policy measures. */
    public List<LayoutNode> getChildMeasurables() {
        return children;
    }

    /** The children the lookahead measurer measures: the children. */
    public List<LayoutNode> constraints() {
        return children;
    }

    /** The children as a vector (content up to size). */
    public HandlerTable table() {
        HandlerTable vector = new HandlerTable(children.toArray());
        vector.size = children.size();
        return vector;
    }

    public HandlerTable getChildren() {
        return table();
    }

    /** The children in drawing order as a vector. */
    public HandlerTable getZSortedChildren() {
        List<LayoutNode> ordered = zOrderedChildren();
        HandlerTable vector = new HandlerTable(ordered.toArray());
        vector.size = ordered.size();
        return vector;
    }

    public boolean isPlaced() {
        return placed;
    }

    /** Draws the node into drawCanvas at its place in the parent's content. */
    public void draw(DrawCanvas drawCanvas, DrawScope drawScope) {
        draw(drawCanvas.canvas);
    }

    /** The children as a list over a vector of them, in order. */
    public ChildList children() {
        HandlerTable vector = new HandlerTable(children.toArray());
        vector.size = children.size();
        return new ChildList(vector);
    }

    /**
     * Whether a remeasure was asked for and has not happened: never, since a request invalidates
     * the owner, which measures the whole tree again on its next frame.
     */
    public boolean isMeasurePending() {
        return false;
    }
}
