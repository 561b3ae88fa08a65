package unnamed;

/**
 * Items that a builder adds (SwitchLambda kind 8 clears items, runs the builder with the
 * collector, then renders): each item is composable content of (target, composer, changed) and is
 * rendered in order.
 */
public final class ItemCollector {
    public StateList items;

    public void render(RenderTarget target, ComposerState composer, int changed) {
        composer.startReplaceGroup(-2052711633);
        for (int i = 0; i < items.size(); i++) {
            WidgetSupport.content(items.get(i), target, composer);
        }
        composer.endReplaceGroup();
    }
}
