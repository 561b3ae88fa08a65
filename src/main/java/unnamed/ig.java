package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

/**
 * Obfuscated host whose members here are Kotlin collection and channel functions: listOf,
 * mutableListOf, buildList's builder, throwIndexOverflow and Channel. (Its modifier, density and
 * icon-cache members are runtime/UI members, not here.)
 */
public class ig {
    /** A read-only list of the elements. */
    public static List J(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A new mutable list of the elements. */
    public static List q(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** A new list builder: fill it, then seal it with s. */
    public static List w() {
        return CollectionsKt.createListBuilder();
    }

    /** Seals a builder made by w and returns it as a read-only list. */
    public static List s(List builder) {
        return CollectionsKt.build(builder);
    }

    /** Throws the overflow error of an index counted past Integer.MAX_VALUE. */
    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A channel; see ArrayFactory.createChannel for the mask bits. */
    public static xk h(int capacity, int mask, BufferOverflow onBufferOverflow) {
        return new ChannelHandle(ArrayFactory.createChannel(capacity, mask, onBufferOverflow));
    }

    /** The elements split into runs of consecutive equal elements, in order. */
    public static List groupItems(List items) {
        ArrayList groups = new ArrayList();
        ArrayList run = null;
        Object previous = null;
        for (Object item : items) {
            if (run == null || !Objects.equals(previous, item)) {
                run = new ArrayList();
                groups.add(run);
            }
            run.add(item);
            previous = item;
        }
        return groups;
    }

    /** The modifier as the node gets it (Modifiers.materialize). */
    public static ModifierChain L(ComposerState composer, UiModifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** The Rounded.FilterList icon once built (the Aurogon status row builds it on first use). */
    public static VectorIcon c;

    /** The layout node node is in; a node that is not attached has none. */
    public static LayoutNode T(ModifierNodeBase node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("The node is not attached to a layout node");
        }
        return node.layoutNode;
    }
}
