package unnamed;

import java.util.Arrays;
import java.util.List;

/** Several modifier elements in order, outermost first. */
public final class ModifierChain extends BaseModifier {

    public final BaseModifier[] elements;

    public ModifierChain(BaseModifier[] elements) {
        this.elements = elements;
    }

    @Override
    public void collect(List<BaseModifier> out) {
        out.addAll(Arrays.asList(elements));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierChain && Arrays.equals(elements, ((ModifierChain) other).elements);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(elements);
    }

    @Override
    public String toString() {
        return "Modifier" + Arrays.toString(elements);
    }
}
