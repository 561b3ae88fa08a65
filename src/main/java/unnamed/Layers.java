package unnamed;

/** Graphics layers (Modifier.graphicsLayer with a block). */
public final class Layers {
    private Layers() {
    }

    /**
     * modifier followed by a graphics layer whose properties block sets (it gets the
     * LayerScope). The block runs here, when the modifier is made, so a caller whose layer values
     * change makes a new block and a new modifier.
     */
    public static ModifierChain graphicsLayer(UiModifier modifier, ActionCallback block) {
        LayerScope layer = new LayerScope();
        block.invoke(layer);
        return (modifier == null ? BaseModifier.EMPTY : modifier).then(layer);
    }
}
