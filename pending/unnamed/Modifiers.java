package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Modifier helpers under the names some screens use: padding, background, materialize. */
public final class Modifiers {
    private Modifiers() {
    }

    public static final BaseModifier DEFAULT = BaseModifier.EMPTY;

    /** Symmetric padding; see {@link Paddings#symmetricWithDefaults}. */
    public static ModifierChain padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricWithDefaults(modifier, horizontal, vertical, mask);
    }

    /** Padding per side; see {@link Paddings#padding}. */
    public static ModifierChain paddingEdges(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    public static ModifierChain background(UiModifier modifier, long color, CornerShape shape) {
        return modifier.then(new BackgroundModifier(color, shape));
    }

    /**
     * The modifier as the node gets it. No element here needs the composer, so this is the same
     * elements as one chain.
     */
    public static ModifierChain materialize(ComposerState composer, UiModifier modifier) {
        List<BaseModifier> elements = new ArrayList<>();
        modifier.collect(elements);
        return new ModifierChain(elements.toArray(new BaseModifier[0]));
    }
}
