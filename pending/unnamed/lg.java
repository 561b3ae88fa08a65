package unnamed;

/** Clipping under the obfuscated build's name: t clips what follows to the shape. */
public final class lg {
    private lg() {
    }

    public static ModifierChain t(UiModifier modifier, CornerShape shape) {
        return Clipping.clip(modifier, shape);
    }
}
