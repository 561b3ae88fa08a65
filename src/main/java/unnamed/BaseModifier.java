package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every modifier value. A plain element adds itself when collected; {@link ModifierChain}
 * and {@link EmptyModifier} override that. The statics are the empty modifier that chains start
 * from.
 */
public abstract class BaseModifier implements ShapeSpec {

    /** The empty modifier. */
    public static final BaseModifier EMPTY = new EmptyModifier();
    public static final BaseModifier empty = EMPTY;
    public static final BaseModifier root = EMPTY;
    public static final BaseModifier INSTANCE = EMPTY;

    /** then, under the obfuscated build's name. */
    public ModifierChain c(UiModifier other) {
        return then(other);
    }

    @Override
    public ModifierChain then(UiModifier other) {
        List<BaseModifier> elements = new ArrayList<>();
        collect(elements);
        if (other != null) {
            other.collect(elements);
        }
        return new ModifierChain(elements.toArray(new BaseModifier[0]));
    }

    @Override
    public void collect(List<BaseModifier> out) {
        out.add(this);
    }
}
