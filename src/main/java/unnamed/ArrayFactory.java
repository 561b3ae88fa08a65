package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Static list, channel and parallelism helpers (Kotlin's listOf, arrayListOf, buildList,
 * throwIndexOverflow, kotlinx's Channel and checkParallelism). The class is also a base class of
 * modifier nodes and holds composable helpers; those members are runtime/UI members, not here.
 */
public abstract class ArrayFactory {
    /** A read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A read-only list of one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** A read-only list of one element. */
    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    /** A new ArrayList of the elements. */
    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** A new empty list to fill, later finished by buildList. */
    public static GrowableList newList() {
        return new GrowableList();
    }

    /** Finishes a list made by newList and returns it with what was added. */
    public static GrowableList buildList(GrowableList list) {
        list.trimToSize();
        return list;
    }

    /** Throws the overflow error of an index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * A channel of the capacity and overflow policy. A set mask bit leaves that argument at its
     * default: bit 0 the capacity (rendezvous, 0), bit 1 the overflow policy (suspend); bit 2 is the
     * undelivered-element handler, which is always none here.
     */
    public static Channel createChannel(int capacity, int mask, BufferOverflow onBufferOverflow) {
        if ((mask & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        if ((mask & 2) != 0 || onBufferOverflow == null) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }

    /** A channel; the same as createChannel (ActionModeStarter names it newChannel). */
    public static Channel newChannel(int capacity, int mask, BufferOverflow onBufferOverflow) {
        return createChannel(capacity, mask, onBufferOverflow);
    }

    /** A channel as createChannel makes it, that a caller who cannot suspend sends to (TouchTracker). */
    public static EmitSource create(int capacity, int mask, BufferOverflow onBufferOverflow) {
        return new EmitSource(createChannel(capacity, mask, onBufferOverflow));
    }

    /** Checks a dispatcher's parallelism level, which must be at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    // ---- layout members called under this class's name (see Modifiers.materialize) ----

    /** The modifier as the node gets it; see Modifiers.materialize. */
    public static ModifierChain materialize(ComposerState composer, UiModifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** The same as {@link #materialize}. */
    public static ModifierChain materializeModifier(ComposerState composer, UiModifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** The item intervals of a lazy list scope; only the list scope ({@link HeaderNode}) has them. */
    public Host getHost() {
        return null;
    }

    /** The connection panel's error icon (Rounded.ErrorOutline), built on first use. */
    public static VectorIcon errorIconCache;

    /** modifier materialized for the node being emitted; see Modifiers.materialize. */
    public static ModifierChain rememberModifier(ComposerState composer, UiModifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** modifier materialized for the node being emitted, as BugReportGenerator calls it. */
    public static ShapeSpec rememberScope(ComposerState composer, ShapeSpec modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** Pushes onto stack the first modifier node of each child of node's layout node. */
    public static void pushChildren(HandlerTable stack, ModifierNodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        for (int i = 0; i < layoutNode.children.size(); i++) {
            List<ModifierNodeBase> nodes = layoutNode.children.get(i).modifierNodes();
            if (!nodes.isEmpty()) {
                stack.add(nodes.get(0));
            }
        }
    }

    /** Removes and returns the last item of table, or null when table is null or empty. */
    public static <T> T pop(HandlerTable table) {
        if (table == null || table.size == 0) {
            return null;
        }
        return (T) table.removeAt(table.size - 1);
    }

    /** The host, once it knows its density; a host without one yet is an error. */
    public static LayoutHost awaitDensity(LayoutHost host) {
        if (host.density == null) {
            throw new IllegalStateException("The layout host has no density yet");
        }
        return host;
    }
    /**
     * The measure scope (density, layout direction) of the layout node a modifier node sits in;
     * density 1 and left to right while the node has not yet been measured in one.
     */
    public static MeasureScope getNodeOwner(ModifierNodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        return layoutNode != null ? layoutNode.measureScope() : new MeasureScope(1f, LayoutDirection.Ltr);
    }

    /** BasicText under this class's name: see ComposeUtils.basicText. */
    public static void create(String text, ShapeSpec modifier, TextStyleSpec style, int overflow, boolean softWrap,
            int maxLines, int minLines, ComposerState composer, int changed, int defaults) {
        ComposeUtils.basicText(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** The handle a node of this base keeps (HandleHolder); none unless a subclass keeps one. */
    public Handle getHandle() {
        return null;
    }
}
