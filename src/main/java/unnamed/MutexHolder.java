package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The state of a lazy list: how far it is scrolled, also as the first visible item and how far
 * that item is scrolled out of view ({@link #scrollPosition}), both updated after each layout.
 * Jumping to an item takes effect at the next layout, when the item positions are known.
 */
public final class MutexHolder extends ScrollState {

    /** The first visible item and its hidden part, in px. */
    public static final class ScrollPosition {
        public final IntCell index;
        public final IntCell offset;

        ScrollPosition(int index, int offset) {
            this.index = new IntCell(index);
            this.offset = new IntCell(offset);
        }
    }

    public final ScrollPosition scrollPosition;
    /** What the list lays out with (a LazyListMeasureInfo: the density), read by an animated scroll to an item. */
    public final MutableState f = new MutableState<>(new LazyListMeasureInfo());
    /** An item to show at the top at the next layout (or -1), and the px of it to scroll past. */
    private int requestedIndex;
    private int requestedOffset;

    public MutexHolder(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(0);
        scrollPosition = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        requestedIndex = firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0 ? firstVisibleItemIndex : -1;
        requestedOffset = firstVisibleItemScrollOffset;
    }

    /** Shows item {@code index} at the top, scrolled by {@code offset} px, at the next layout. */
    public void snapToItem(int index, int offset) {
        stopFling();
        requestedIndex = Math.max(0, index);
        requestedOffset = offset;
        scrollPosition.index.set(requestedIndex);
        scrollPosition.offset.set(offset);
        if (node != null) {
            node.invalidate();
        }
    }

    /** The suspending form; the jump itself does not wait for anything. */
    public Object scrollToItem(int index, int offset, Continuation continuation) {
        snapToItem(index, offset);
        return Unit.INSTANCE;
    }

    @Override
    void onMeasured(NodeCoordinator content, int viewport, int contentSize, boolean vertical) {
        super.onMeasured(content, viewport, contentSize, vertical);
        if (content == null) {
            return;
        }
        // Item positions are relative to the node's innermost level; add the levels in between
        // (content padding) to get positions in the scrolled content.
        int inset = 0;
        for (NodeCoordinator level = content; level.wrapped != null; level = level.wrapped) {
            inset += vertical ? level.wrapped.y : level.wrapped.x;
        }
        java.util.List<LayoutNode> items = content.layoutNode.children;
        if (requestedIndex >= 0 && !items.isEmpty()) {
            LayoutNode item = items.get(Math.min(requestedIndex, items.size() - 1));
            int start = inset + (vertical ? item.outer.y : item.outer.x);
            value.set(Math.max(0, Math.min(maxValue, start + requestedOffset)));
            requestedIndex = -1;
        }
        int scroll = value.get();
        int first = 0;
        int firstStart = 0;
        for (int i = 0; i < items.size(); i++) {
            LayoutNode item = items.get(i);
            int start = inset + (vertical ? item.outer.y : item.outer.x);
            int end = start + (vertical ? item.getHeight() : item.getWidth());
            first = i;
            firstStart = start;
            if (end > scroll) {
                break;
            }
        }
        scrollPosition.index.set(first);
        scrollPosition.offset.set(Math.max(0, scroll - firstStart));
    }

    /** How many loads of the list's content have started and finished (read as a progress). */
    public final Counts counts = new Counts();

    /** Observable counts of started and finished loads. */
    public static final class Counts {
        public final AnimationSpecHolder started = new AnimationSpecHolder(0);
        public final AnimationSpecHolder finished = new AnimationSpecHolder(0);
    }
}
