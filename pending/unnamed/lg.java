package unnamed;

/** Clipping under the obfuscated build's name: t clips what follows to the shape. */
public final class lg {
    private lg() {
    }

    public static ModifierChain t(UiModifier modifier, CornerShape shape) {
        return Clipping.clip(modifier, shape);
    }

    /** Checks that radix is a radix digits can be written in (2 to 36) and returns it. */
    public static int s(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
