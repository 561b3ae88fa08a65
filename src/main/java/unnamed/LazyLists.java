package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The lazy column: a vertically scrolling column of the items its content adds. With the list
 * sizes of this app every item is composed (nothing is virtualised); each item gets a node of its
 * own, in a group keyed by the item's key, so that items keep their state when the list changes
 * around them.
 */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * Composes the list. {@code content} is called with the list scope (a {@link HeaderNode}) to
     * add the items. {@code state} (or a remembered one when null) holds the scroll position;
     * {@code contentPadding} pads the scrolled content; {@code verticalArrangement} spaces the
     * items (top by default). The horizontal alignment, fling behaviour, reverse-layout and
     * overscroll arguments of the callers are never given and are not used; {@code changed} and
     * {@code defaults} are the emitted code's flags, not needed here.
     */
    public static void lazyColumn(UiModifier modifier, MutexHolder state, PaddingSpec contentPadding,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean reverseLayout,
            Object overscroll, ActionCallback content, ComposerState composer, int changed, int defaults) {
        composer.startGroup(-1120542345);
        MutexHolder listState = state != null ? state : ListStates.remember(composer);
        HeaderNode scope = new HeaderNode();
        scope.host = new Host();
        content.invoke(scope);
        VerticalArrangement arrangement = verticalArrangement instanceof VerticalArrangement
                ? (VerticalArrangement) verticalArrangement : Arrangements.top;
        UiModifier listModifier = ScrollModifiers.verticalScroll(modifier != null ? modifier : BaseModifier.EMPTY, listState, false);
        if (contentPadding != null) {
            listModifier = Paddings.padding(listModifier, contentPadding);
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeUpdater.SET_MEASURE_POLICY, composer, new ColumnPolicy(arrangement, LayoutConstants.alignStart));
        NodeUpdater.set(NodeUpdater.SET_MODIFIER, composer, Modifiers.materialize(composer, listModifier));
        Host host = scope.host;
        int position = 0;
        for (int i = 0; i < host.intervals.size(); i++) {
            HeaderPayload interval = host.intervals.get(i);
            int count = host.counts.get(i);
            for (int index = 0; index < count; index++) {
                Object key = interval.key != null ? interval.key.invoke(index) : null;
                composer.startMovableGroup(-1337998412, key != null ? key : Integer.valueOf(position));
                item(interval.content, index, composer);
                composer.endGroup();
                position++;
            }
        }
        composer.end(true);
        composer.endGroup();
    }

    /** One item: a node of its own (children stacked at the top start) holding its content. */
    private static void item(Object itemContent, int index, ComposerState composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        ((Function4) itemContent).invoke(LayoutScope.INSTANCE, Integer.valueOf(index), composer, Integer.valueOf(0));
        composer.end(true);
    }
}
