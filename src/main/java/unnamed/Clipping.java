package unnamed;

/** Clips the rest of a node to a shape. */
public final class Clipping {
    private Clipping() {
    }

    public static ModifierChain clip(UiModifier modifier, CornerShape shape) {
        return modifier.then(new ClipModifier(shape));
    }
}
