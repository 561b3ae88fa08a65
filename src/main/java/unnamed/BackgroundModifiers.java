package unnamed;

/**
 * The surface look of a card-like box (ComposableContent): its content is clipped to a rounded
 * shape and drawn on a background colour.
 */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    /**
     * modifier followed by a clip to a rounded shape of cornerRadius dp and a background of color
     * (a packed colour) in that shape. flags is 0 at the only caller and changes nothing; the
     * composer is taken as composable modifiers take it.
     */
    public static UiModifier decorate(float cornerRadius, int flags, long color, ComposerState composer,
            UiModifier modifier) {
        CornerShape shape = Shapes.rounded(cornerRadius);
        return WidgetSupport.then(modifier, new ClipModifier(shape), new BackgroundModifier(color, shape));
    }
}
