package unnamed;

/**
 * The node a {@link NodeElement} creates and then keeps up to date: the state behind a modifier
 * element. What it does is told by its {@link #kinds}: a {@link #LAYOUT} node measures and places
 * the rest of the chain ({@link #measure}), a {@link #DRAW} node draws at its level ({@link #draw}).
 * Nodes of one chain are linked through {@link #child}; {@link #node} is the node itself.
 */
public class ModifierNodeBase {
    /** Kind bit of a node that measures and places the rest of its node's chain. */
    public static final int LAYOUT = 2;
    /** Kind bit of a node that draws. */
    public static final int DRAW = 4;

    /** This node. */
    public final ModifierNodeBase node = this;
    /** The next node of the chain, towards the content. */
    public ModifierNodeBase child;
    /** True while the node is in use in a layout node's chain. */
    public boolean attached = true;
    /** The kinds of this node. */
    public int kinds;
    /** The kinds of this node and of the nodes after it in the chain. */
    public int aggregateKinds;
    /** The layout node this node last measured in (layout nodes only). */
    public LayoutNode layoutNode;

    public ModifierNodeBase() {
    }

    protected ModifierNodeBase(int kinds) {
        this.kinds = kinds;
        this.aggregateKinds = kinds;
    }

    /**
     * Measures the rest of the chain ({@code inner}) for a {@link #LAYOUT} node; this base takes
     * the inner size and places it at the origin.
     */
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        if (inner instanceof NodeCoordinator) {
            layoutNode = ((NodeCoordinator) inner).layoutNode;
        }
        Placeable placeable = inner.measure(constraints);
        return scope.layout(placeable.width, placeable.height, null, (kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit>) p -> {
            placeable.placeAt(0L, 0f, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Draws at the node's level, behind what comes after it, for a {@link #DRAW} node. */
    public void draw(DrawScope scope) {
    }

    /** Called once the node is made for its element and joins a chain (onAttach). */
    public void e1() {
    }

    /** Called when the node leaves its chain for good (onDetach). */
    public void f1() {
    }

    private kotlinx.coroutines.CoroutineScope coroutineScope;

    /**
     * The node's coroutine scope (a1): made on first use; work launched in it runs on the calling
     * thread until it first suspends, like the pointer-input nodes' scope.
     */
    public kotlinx.coroutines.CoroutineScope a1() {
        if (coroutineScope == null) {
            coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getUnconfined()));
        }
        return coroutineScope;
    }
}
