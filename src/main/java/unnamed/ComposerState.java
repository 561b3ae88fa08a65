package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composer: runs composable bodies, keeps what they remember, and applies the nodes they emit
 * to a tree of LayoutNode.
 *
 * <h2>Slot model</h2>
 * The composition is a tree of {@link Group}s. Every start*Group / start*Node call opens a group
 * under the current one and every end* call closes it. A group has a key (and, for movable groups,
 * an object key), an ordered list of slots, an ordered list of child groups and, for node groups,
 * the node it emitted. While a body runs, the composer walks a stack of frames, one per open group,
 * each with a child cursor and a slot cursor:
 * <ul>
 * <li>rememberedValue() returns the slot under the slot cursor and moves on; a slot that does not
 * exist yet reads as {@link ComposerMarkers#EMPTY}. updateRememberedValue(v) stores v in the slot
 * just read. The changed*(v) calls use the next slot the same way: they store v and say whether it
 * differs from what the slot held. So remembered values are matched by call order within their
 * group, which is why every conditional part of a body sits in its own group.</li>
 * <li>Opening a group looks at the child under the child cursor. If its key matches it is reused;
 * otherwise a later sibling with the same key is moved up (keyed items that were reordered), and
 * failing that a new group is inserted and everything under it composes in inserting mode
 * ({@link #inserting}). Children and slots not reached when a group closes are discarded: their
 * nodes leave the node tree and remembered observers are told they were forgotten.</li>
 * <li>skipToGroupEnd() keeps the rest of the open group as it is (a body whose inputs did not
 * change).</li>
 * </ul>
 *
 * <h2>Recomposition</h2>
 * startRestartGroup gives the group a {@link RestartScope}; endRestartGroup returns it and the
 * composable stores in it a lambda that calls itself again. A state read while the scope is the
 * innermost restart group links the state to the scope (StateReads); writing the state marks the
 * scope invalid and asks the {@link Recomposer} for a pass on the main looper. The pass re-runs
 * each invalid scope in place (parents first): the composer is positioned at the scope's group and
 * the stored lambda runs with the force flag, so it re-opens the same group. shouldExecute answers
 * false only for an unchanged body of a valid scope, which then calls skipToGroupEnd.
 *
 * <h2>Nodes</h2>
 * A node group holds one node. createNode(factory) makes it (factory is a kotlin Function0) and
 * inserts it into the nearest enclosing node with {@code LayoutNode.insertAt(index, child)}; reused
 * node groups keep their node (useNode). Discarded groups remove their nodes with
 * {@code LayoutNode.removeAt(index, count)}, moved keyed groups move them with
 * {@code LayoutNode.move(from, to, count)}. Node setters (ComposerUtils.set) apply at once through
 * {@link #apply(Object, Object)}.
 *
 * <h2>Locals</h2>
 * Each group may carry a CompositionLocalMap; consume(key) reads the innermost one, falling back
 * to the key's default.
 *
 * Several call sites use the short member names of the obfuscated build (rd0): they are kept here
 * as aliases of the named members, each documented with what it stands for.
 */
public final class ComposerState {
    /** The composer composing on this thread, for state read tracking. */
    static final ThreadLocal<ComposerState> CURRENT = new ThreadLocal<>();

    /** True while the current group is new, so everything in it is created rather than reused. */
    public boolean inserting;
    /** Hash of the keys from the root to the current group (stable across recompositions). */
    public long compoundKeyHash;
    /** Same value as compoundKeyHash, under the names other call sites read. */
    public long keyHash;
    public long currentKey;
    public long compositeKeyHash;
    public long snapshotId;
    /** Nesting count of child compositions running inside this one (see CounterAdjuster). */
    public int childrenComposing;

    // Short names of the obfuscated call sites (rd0).
    /** Alias of inserting. */
    public boolean S;
    /** Alias of compoundKeyHash. */
    public long T;
    /** True while the locals provided above the current group changed in this pass. */
    public boolean w;
    /** Saved values of w, pushed and popped around a provider group. */
    public final IntStack x = new IntStack();
    /** Locals map being provided to the group that opens next (null when none). */
    public CompositionLocalMap K;
    /** Set when a provider group is written while inserting. */
    public boolean J;
    /** Reusing a group for different content: this runtime never does, so always false. */
    public boolean y;
    /** Read view of the children of the current group. */
    public final SlotReader G = new SlotReader(this);
    /** Node count carried by a skipped provider group. */
    public int l;

    final LayoutNode root;
    final Group rootGroup = new Group(0, null, null);
    /** The groups as a flat table, for searches that walk them by index. */
    public final GroupTable table = new GroupTable(this);
    /** The root node this composition's nodes go under. */
    public final Object source;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final LinkedHashSet<RestartScope> invalidScopes = new LinkedHashSet<>();
    private final ArrayList<Object> pendingRemembered = new ArrayList<>();
    private final ArrayList<Object> pendingForgotten = new ArrayList<>();
    private final ArrayList<Runnable> pendingSideEffects = new ArrayList<>();
    private final CompositionLocalMap rootLocals;
    private CompositionLocalMap providerUpdate;
    private Object content;
    private boolean composing;
    private boolean disposed;

    /**
     * Creates a composition whose nodes go under root, with rootLocals provided to all content
     * (may be null).
     */
    public ComposerState(LayoutNode root, CompositionLocalMap rootLocals) {
        this.root = root;
        this.source = root;
        this.rootLocals = rootLocals != null ? rootLocals : CompositionLocalMap.EMPTY;
        this.rootGroup.data = this.rootLocals;
    }

    // ---------------------------------------------------------------------------------------
    // Driving the composition

    /**
     * Composes content (a kotlin Function2 of (composer, changed flags)) under the root, replacing
     * what was there. Must run on the main thread.
     */
    public void setContent(Object content) {
        checkMainThread();
        this.content = content;
        composeRoot();
    }

    /** Re-runs every invalid restart scope, parents first, until none is left. */
    public void recompose() {
        if (this.disposed || this.composing) {
            return;
        }
        checkMainThread();
        while (true) {
            RestartScope next = null;
            synchronized (this.invalidScopes) {
                if (this.invalidScopes.isEmpty()) {
                    break;
                }
                ArrayList<RestartScope> list = new ArrayList<>(this.invalidScopes);
                list.sort(Comparator.comparingInt(s -> s.group.depth()));
                next = list.get(0);
                this.invalidScopes.remove(next);
            }
            if (next.a == this && next.invalid && next.group.isAttached(this.rootGroup)) {
                recomposeScope(next);
            }
        }
        dispatchPending();
    }

    /** True when a state write left a scope waiting for recomposition. */
    public boolean hasInvalidations() {
        synchronized (this.invalidScopes) {
            return !this.invalidScopes.isEmpty();
        }
    }

    /** Forgets every remembered value, removes all nodes and stops recomposing. */
    public void dispose() {
        if (this.disposed) {
            return;
        }
        checkMainThread();
        discardChildren(this.rootGroup, 0, this.root, 0);
        forgetSlots(this.rootGroup, 0);
        dispatchPending();
        this.disposed = true;
        Recomposer.unregister(this);
    }

    private void composeRoot() {
        if (this.disposed) {
            return;
        }
        beginPass();
        try {
            Frame frame = new Frame(this.rootGroup, false, this.root, 0, this.rootLocals, 0L);
            this.frames.add(frame);
            setKeyHash(0L);
            setInserting(false);
            startGroup(100, null);
            invokeContent(this.content, this, 0);
            endGroup();
            finishGroup(frame);
            this.frames.clear();
        } finally {
            endPass();
        }
        dispatchPending();
    }

    private void recomposeScope(RestartScope scope) {
        Group group = scope.group;
        Group parent = group.parent;
        beginPass();
        try {
            // Rebuild the frame of the parent group, with its cursor on the scope's group.
            Object nodeParent = this.root;
            int nodeIndex = 0;
            Group nodeOwner = parent;
            int base = 0;
            Group child = group;
            while (nodeOwner != null) {
                base += nodeOwner.nodesBefore(child);
                if (nodeOwner.node != null) {
                    nodeParent = nodeOwner.node;
                    break;
                }
                child = nodeOwner;
                nodeOwner = nodeOwner.parent;
            }
            nodeIndex = base;
            Frame frame = new Frame(parent, false, nodeParent, nodeIndex, parent.localsInScope(), parent.keyHash);
            frame.childIndex = parent.children.indexOf(group);
            frame.slotIndex = parent.slots.size();
            this.frames.add(frame);
            setKeyHash(parent.keyHash);
            setInserting(false);
            this.w = false;
            scope.rerun(this);
            this.frames.clear();
            for (Group g = parent; g != null; g = g.parent) {
                g.recountNodes();
            }
        } finally {
            endPass();
        }
    }

    private void beginPass() {
        this.composing = true;
        CURRENT.set(this);
    }

    private void endPass() {
        this.composing = false;
        CURRENT.remove();
    }

    /** Runs forgotten and remembered callbacks and side effects, in that order. */
    private void dispatchPending() {
        while (!this.pendingForgotten.isEmpty() || !this.pendingRemembered.isEmpty() || !this.pendingSideEffects.isEmpty()) {
            ArrayList<Object> forgotten = new ArrayList<>(this.pendingForgotten);
            this.pendingForgotten.clear();
            for (int i = forgotten.size() - 1; i >= 0; i--) {
                Object value = forgotten.get(i);
                if (value instanceof RememberObserver) {
                    ((RememberObserver) value).onForgotten();
                }
            }
            ArrayList<Object> remembered = new ArrayList<>(this.pendingRemembered);
            this.pendingRemembered.clear();
            for (Object value : remembered) {
                if (value instanceof RememberObserver) {
                    ((RememberObserver) value).onRemembered();
                }
            }
            ArrayList<Runnable> effects = new ArrayList<>(this.pendingSideEffects);
            this.pendingSideEffects.clear();
            for (Runnable effect : effects) {
                effect.run();
            }
        }
    }

    /** Runs effect after the current composition pass has been applied. */
    void sideEffect(Runnable effect) {
        this.pendingSideEffects.add(effect);
    }

    /**
     * Marks scope invalid and schedules a recompose pass (the restart-scope owner call, short
     * name f). Always answers null; the argument is the changed value, unused here.
     */
    public Object f(RestartScope scope, Object instance) {
        if (scope.a != this || this.disposed) {
            return null;
        }
        synchronized (this.invalidScopes) {
            scope.invalid = true;
            this.invalidScopes.add(scope);
        }
        Recomposer.schedule(this);
        return null;
    }

    RestartScope currentRestartScope() {
        for (int i = this.frames.size() - 1; i >= 0; i--) {
            RestartScope scope = this.frames.get(i).group.scope;
            if (scope != null && this.frames.get(i).restart) {
                return scope;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Groups

    /** Opens a restartable group: the body of a restartable composable. */
    public ComposerState startRestartGroup(int key) {
        startGroup(key, null);
        Frame frame = top();
        Group group = frame.group;
        if (group.scope == null) {
            group.scope = new RestartScope(this, group);
        }
        RestartScope scope = group.scope;
        synchronized (this.invalidScopes) {
            frame.invalidAtStart = scope.invalid;
            scope.invalid = false;
            this.invalidScopes.remove(scope);
        }
        scope.beginReads();
        frame.restart = true;
        return this;
    }

    /**
     * Closes the restart group and returns its scope, for the caller to store its restart lambda
     * in; null when the body was skipped (the stored lambda stays valid).
     */
    public RestartScope endRestartGroup() {
        Frame frame = top();
        RestartScope scope = frame.restart ? frame.group.scope : null;
        boolean skipped = frame.skipped;
        endGroup();
        if (scope == null) {
            return null;
        }
        scope.endReads(skipped);
        return skipped ? null : scope;
    }

    /** Opens a group whose content is replaced, not moved, when the key changes. */
    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    /** endReplaceGroup, as ContentLambda3 calls it. */
    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    /** Opens a group matched by key and dataKey; a keyed group found later is moved up. */
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /**
     * Composes a movable content block (a kotlin Function3 of parameter, composer and changed
     * flags) in a movable group under groupKey, matched by the block. Changed flags 0 make the block
     * compare its parameter itself; force is accepted for callers that want it run now, which it
     * always is here.
     */
    public void record(Object content, int groupKey, Object parameter, boolean force) {
        startMovableGroup(groupKey, content);
        ((Function3) content).invoke(parameter, this, 0);
        endGroup();
    }

    /** The keys of the groups open right now, innermost first. */
    public List keys() {
        ArrayList<Object> keys = new ArrayList<>();
        for (int i = this.frames.size() - 1; i >= 0; i--) {
            keys.add(this.frames.get(i).group.key);
        }
        return keys;
    }

    /** Opens a plain group. */
    public void startGroup(int key) {
        startGroup(key, null);
    }

    /** Opens the group that holds the default values of a composable's parameters. */
    public void startDefaults() {
        startGroup(-127, null);
    }

    public void endDefaults() {
        endGroup();
    }

    /** True when defaults must be recomputed: a new group, or the provided locals changed. */
    public boolean defaultsInvalid() {
        return this.inserting || this.w;
    }

    /** Closes the current group. */
    public void endGroup() {
        Frame frame = this.frames.remove(this.frames.size() - 1);
        finishGroup(frame);
        this.w = frame.providersChangedAbove;
        Frame parent = top();
        Group group = frame.group;
        parent.childIndex++;
        if (group.node != null) {
            parent.nodeIndex++;
        } else {
            parent.nodeIndex = frame.nodeIndex;
        }
        setKeyHash(parent.keyHash);
        setInserting(parent.inserting);
    }

    /** Closes a node group (isNode) or a plain group. */
    public void end(boolean isNode) {
        endGroup();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    /** Keeps the rest of the current group unchanged: the body was not executed. */
    public void skipToGroupEnd() {
        Frame frame = top();
        Group group = frame.group;
        for (int i = frame.childIndex; i < group.children.size(); i++) {
            frame.nodeIndex += group.children.get(i).nodeCount;
        }
        frame.childIndex = group.children.size();
        frame.slotIndex = group.slots.size();
        frame.skipped = true;
    }

    /**
     * Whether a body must run: its arguments changed, the force bit (bit 0 of flags) is set, or
     * nothing allows skipping it (a new group, an invalidated scope, changed locals).
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || (flags & 1) != 0 || !isSkipping();
    }

    private boolean isSkipping() {
        if (this.inserting || this.w) {
            return false;
        }
        for (int i = this.frames.size() - 1; i >= 0; i--) {
            Frame frame = this.frames.get(i);
            if (frame.restart) {
                return !frame.invalidAtStart;
            }
        }
        return false;
    }

    /** Opens a group keyed by key and dataKey (null for an ordinary group). */
    void startGroup(int key, Object dataKey) {
        startGroup(key, dataKey, null);
    }

    /** Opens a group; provided, when not null, becomes the locals of its content. */
    private void startGroup(int key, Object dataKey, CompositionLocalMap provided) {
        Frame parent = top();
        Group parentGroup = parent.group;
        Group group;
        boolean inserting = parent.inserting;
        if (!inserting) {
            int found = -1;
            for (int i = parent.childIndex; i < parentGroup.children.size(); i++) {
                Group candidate = parentGroup.children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                inserting = true;
                group = null;
            } else {
                group = parentGroup.children.get(found);
                if (found != parent.childIndex) {
                    // A keyed group moved: bring it and its nodes to the cursor.
                    int from = parent.nodeIndex;
                    for (int i = parent.childIndex; i < found; i++) {
                        from += parentGroup.children.get(i).nodeCount;
                    }
                    if (group.nodeCount > 0 && parent.nodeParent instanceof LayoutNode) {
                        ((LayoutNode) parent.nodeParent).move(from, parent.nodeIndex, group.nodeCount);
                    }
                    parentGroup.children.remove(found);
                    parentGroup.children.add(parent.childIndex, group);
                }
            }
        } else {
            group = null;
        }
        if (group == null) {
            group = new Group(key, dataKey, parentGroup);
            parentGroup.children.add(parent.childIndex, group);
        }
        boolean providersChanged = this.w;
        if (provided != null) {
            // New values for the locals: the content below runs again, none of it skips.
            providersChanged |= !inserting && !provided.equals(group.data);
            group.data = provided;
        }
        long hash = Long.rotateLeft(parent.keyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        group.keyHash = hash;
        CompositionLocalMap locals = group.data instanceof CompositionLocalMap ? (CompositionLocalMap) group.data : parent.locals;
        Frame frame = new Frame(group, inserting, parent.nodeParent, parent.nodeIndex, locals, hash);
        frame.providersChangedAbove = this.w;
        this.w = providersChanged;
        this.frames.add(frame);
        setKeyHash(hash);
        setInserting(inserting);
    }

    /** Discards the children and slots the closing group did not reach. */
    private void finishGroup(Frame frame) {
        Group group = frame.group;
        discardChildren(group, frame.childIndex, frame.nodeParent, frame.nodeIndex);
        forgetSlots(group, frame.slotIndex);
        group.recountNodes();
    }

    private void discardChildren(Group group, int from, Object nodeParent, int nodeIndex) {
        int count = 0;
        for (int i = from; i < group.children.size(); i++) {
            Group child = group.children.get(i);
            count += child.nodeCount;
            release(child);
        }
        if (count > 0 && nodeParent instanceof LayoutNode) {
            ((LayoutNode) nodeParent).removeAt(nodeIndex, count);
        }
        while (group.children.size() > from) {
            group.children.remove(group.children.size() - 1);
        }
    }

    private void release(Group group) {
        for (Group child : group.children) {
            release(child);
        }
        forgetSlots(group, 0);
        if (group.scope != null) {
            synchronized (this.invalidScopes) {
                this.invalidScopes.remove(group.scope);
            }
            group.scope.release();
        }
        group.parent = null;
    }

    private void forgetSlots(Group group, int from) {
        while (group.slots.size() > from) {
            Object value = group.slots.remove(group.slots.size() - 1);
            if (value instanceof RememberObserver) {
                this.pendingForgotten.add(value);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Slots

    /** The value remembered at this point, made by factory on the first composition. */
    static Object remember(ComposerState composer, java.util.function.Supplier<Object> factory) {
        Object value = composer.rememberedValue();
        if (value == ComposerMarkers.EMPTY) {
            value = factory.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The next remembered slot of the current group, or ComposerMarkers.EMPTY. */
    public Object rememberedValue() {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        if (frame.inserting || frame.slotIndex >= slots.size()) {
            if (frame.slotIndex >= slots.size()) {
                slots.add(ComposerMarkers.EMPTY);
            }
            frame.slotIndex++;
            return ComposerMarkers.EMPTY;
        }
        return slots.get(frame.slotIndex++);
    }

    /** Stores value in the slot just read by rememberedValue. */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        int index = frame.slotIndex - 1;
        List<Object> slots = frame.group.slots;
        Object old = slots.get(index);
        slots.set(index, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                this.pendingForgotten.add(old);
            }
            if (value instanceof RememberObserver) {
                this.pendingRemembered.add(value);
            }
        }
    }

    /** Stores value in the next slot; true when it differs (equals) from the slot's last value. */
    public boolean changed(Object value) {
        Object previous = Compared.unwrap(rememberedValue());
        if (previous == ComposerMarkers.EMPTY || !Objects.equals(previous, value)) {
            top().group.slots.set(top().slotIndex - 1, Compared.wrap(value));
            return true;
        }
        return false;
    }

    /** As changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        Object previous = Compared.unwrap(rememberedValue());
        if (previous == ComposerMarkers.EMPTY || previous != value) {
            top().group.slots.set(top().slotIndex - 1, Compared.wrap(value));
            return true;
        }
        return false;
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // ---------------------------------------------------------------------------------------
    // Nodes

    /** Opens a node group; createNode or useNode follows. */
    public void startNode() {
        startGroup(125, null);
    }

    public void startReusableNode() {
        startNode();
    }

    /** Creates the node of the new node group with factory (a kotlin Function0) and inserts it. */
    public void createNode(Object factory) {
        Frame frame = top();
        Object node = ((Function0) factory).invoke();
        frame.group.node = node;
        if (frame.nodeParent instanceof LayoutNode && node instanceof LayoutNode) {
            ((LayoutNode) frame.nodeParent).insertAt(frame.nodeIndex, (LayoutNode) node);
        }
        frame.enterNode();
    }

    /** Keeps the node of a reused node group. */
    public void useNode() {
        top().enterNode();
    }

    public void reuseNode() {
        useNode();
    }

    /** Applies block (a kotlin Function2 of node and value) to the current node. */
    public void apply(Object value, Object block) {
        Object node = top().group.node;
        if (node != null) {
            ((Function2) block).invoke(node, value);
        }
    }

    /** The node of the current node group. */
    public Object currentNode() {
        return top().group.node;
    }

    // ---------------------------------------------------------------------------------------
    // Locals

    /** The value of a composition local at this point, or its default when nothing provides it. */
    public Object consume(Object key) {
        return top().locals.read(key);
    }

    /** The locals provided at this point. */
    public CompositionLocalMap currentLocalMap() {
        return top().locals;
    }

    public CompositionLocalMap currentLocals() {
        return currentLocalMap();
    }

    public CompositionLocalMap getCurrentLocals() {
        return currentLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return currentLocalMap();
    }

    /** The locals provided at this point (called so at SwitchInvokable2). */
    public CompositionLocalMap getDispatcher() {
        return currentLocalMap();
    }

    /** The locals provided at this point (called so at BugReportGenerator). */
    public CompositionLocalMap currentScope() {
        return currentLocalMap();
    }

    // ---------------------------------------------------------------------------------------
    // Short names used by the obfuscated call sites

    /** startRestartGroup. */
    public ComposerState a0(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup. */
    public RestartScope s() {
        return endRestartGroup();
    }

    /** shouldExecute. */
    public boolean Q(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldUpdate(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldSkip(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** skipToGroupEnd. */
    public void T() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    /** startReplaceGroup. */
    public void Z(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode). */
    public void q(boolean isNode) {
        end(isNode);
    }

    /** startGroup(key, dataKey). */
    public void W(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /**
     * Opens the group that provides locals to its content: data is the CompositionLocalMap the
     * content sees (kind is unused here).
     */
    public void U(int key, int kind, Object dataKey, Object data) {
        CompositionLocalMap provided = data instanceof CompositionLocalMap ? (CompositionLocalMap) data : this.providerUpdate;
        this.providerUpdate = null;
        startGroup(key, dataKey, provided);
    }

    /** Whether the current body may be skipped. */
    public boolean A() {
        return isSkipping();
    }

    /** Records map as the locals of the provider group that opens next. */
    public void J(CompositionLocalMap map) {
        this.providerUpdate = map;
    }

    /** startReusableNode. */
    public void c0() {
        startReusableNode();
    }

    /** createNode. */
    public void k(Object factory) {
        createNode(factory);
    }

    /** useNode. */
    public void l0() {
        useNode();
    }

    /** Also useNode, at SwitchInvokable2 (after startRestartGroup() there). */
    public void endNode() {
        useNode();
    }

    /** startReusableNode, at SwitchInvokable2. */
    public void startRestartGroup() {
        startReusableNode();
    }

    /** end(isNode), at SwitchInvokable2. */
    public void endRestartGroup(boolean isNode) {
        end(isNode);
    }

    /** consume. */
    public Object j(Object key) {
        return consume(key);
    }

    /** currentLocalMap. */
    public CompositionLocalMap l() {
        return currentLocalMap();
    }

    /** changed(Object). */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance(Object). */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changedBoolean. */
    public boolean g(boolean value) {
        return changedBoolean(value);
    }

    /** changedInt. */
    public boolean d(int value) {
        return changedInt(value);
    }

    /** changedLong. */
    public boolean e(long value) {
        return changedLong(value);
    }

    /** startDefaults. */
    public void V() {
        startDefaults();
    }

    /** defaultsInvalid. */
    public boolean y() {
        return defaultsInvalid();
    }

    /** endDefaults. */
    public void r() {
        endDefaults();
    }

    /** rememberedValue. */
    public Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void i0(Object value) {
        updateRememberedValue(value);
    }

    /**
     * The restart scope of the innermost restart group (currentRecomposeScope), as
     * ComposerValueSupplier supplies it; null outside one.
     */
    public RestartScope n() {
        return currentRestartScope();
    }

    /** Moves to the next slot, as rememberedValue does; j0 then writes it. */
    public Object D() {
        return rememberedValue();
    }

    /** Writes the slot just reached by D. */
    public void j0(Object value) {
        Frame frame = top();
        frame.group.slots.set(frame.slotIndex - 1, value);
    }

    // ---------------------------------------------------------------------------------------
    // Internals

    Frame top() {
        return this.frames.get(this.frames.size() - 1);
    }

    private void setInserting(boolean value) {
        this.inserting = value;
        this.S = value;
    }

    private void setKeyHash(long hash) {
        this.compoundKeyHash = hash;
        this.keyHash = hash;
        this.currentKey = hash;
        this.compositeKeyHash = hash;
        this.snapshotId = hash;
        this.T = hash;
    }

    private static void invokeContent(Object content, ComposerState composer, int changed) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, changed);
        }
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Composition runs on the main thread");
        }
    }

    /**
     * A RememberObserver kept only to be compared (changed, changedInstance): it was not remembered
     * here, so leaving the slot must not tell it that it was forgotten (a coroutine scope remembered
     * elsewhere would be cancelled).
     */
    static final class Compared {
        final Object value;

        private Compared(Object value) {
            this.value = value;
        }

        static Object wrap(Object value) {
            return value instanceof RememberObserver ? new Compared(value) : value;
        }

        static Object unwrap(Object slot) {
            return slot instanceof Compared ? ((Compared) slot).value : slot;
        }
    }

    /** One group of the composition. */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        /** The locals this group provides to its content, or null. */
        Object data;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        RestartScope scope;
        long keyHash;
        /** Top-level nodes in this group: 1 for a node group. */
        int nodeCount;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }

        int depth() {
            int depth = 0;
            for (Group g = this.parent; g != null; g = g.parent) {
                depth++;
            }
            return depth;
        }

        boolean isAttached(Group root) {
            Group g = this;
            while (g.parent != null) {
                g = g.parent;
            }
            return g == root;
        }

        int nodesBefore(Group child) {
            int count = 0;
            for (Group g : this.children) {
                if (g == child) {
                    break;
                }
                count += g.nodeCount;
            }
            return count;
        }

        void recountNodes() {
            if (this.node != null) {
                this.nodeCount = 1;
                return;
            }
            int count = 0;
            for (Group g : this.children) {
                count += g.nodeCount;
            }
            this.nodeCount = count;
        }

        CompositionLocalMap localsInScope() {
            for (Group g = this; g != null; g = g.parent) {
                if (g.data instanceof CompositionLocalMap) {
                    return (CompositionLocalMap) g.data;
                }
            }
            return CompositionLocalMap.EMPTY;
        }
    }

    /** The cursor state of one open group. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        final CompositionLocalMap locals;
        final long keyHash;
        /** The node new nodes go into, and where the next one goes. */
        Object nodeParent;
        int nodeIndex;
        int childIndex;
        int slotIndex;
        /** A restart group, and whether its scope was invalid when it opened. */
        boolean restart;
        boolean invalidAtStart;
        boolean skipped;
        /** Whether the locals provided above this group had changed (w as the group opened). */
        boolean providersChangedAbove;

        Frame(Group group, boolean inserting, Object nodeParent, int nodeIndex, CompositionLocalMap locals, long keyHash) {
            this.group = group;
            this.inserting = inserting;
            this.nodeParent = nodeParent;
            this.nodeIndex = nodeIndex;
            this.locals = locals;
            this.keyHash = keyHash;
        }

        /** After createNode/useNode the group's children go into its node, from index 0. */
        void enterNode() {
            this.nodeParent = this.group.node;
            this.nodeIndex = 0;
        }
    }

    /**
     * Creates the node of the node group just opened with factory (BugReportGenerator's layout
     * emission calls createNode under this name while inserting).
     */
    public void apply(Object factory) {
        createNode(factory);
    }
}
