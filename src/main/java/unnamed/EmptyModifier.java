package unnamed;

import java.util.List;

/** The modifier with no elements. */
public final class EmptyModifier extends BaseModifier {

    public static final EmptyModifier INSTANCE = (EmptyModifier) BaseModifier.EMPTY;
    public static final EmptyModifier instance = INSTANCE;

    EmptyModifier() {
    }

    @Override
    public void collect(List<BaseModifier> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
