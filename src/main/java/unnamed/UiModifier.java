package unnamed;

import java.util.List;

/**
 * A modifier: an ordered list of elements (padding, size, background, click …) applied to a
 * layout node, outermost first. {@link #then} appends another modifier after this one.
 */
public interface UiModifier {

    /** This modifier followed by {@code other}. */
    ModifierChain then(UiModifier other);

    /** Adds this modifier's elements, in order, to {@code out}. */
    void collect(List<BaseModifier> out);
}
