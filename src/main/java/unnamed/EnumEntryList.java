package unnamed;

import java.util.AbstractList;

/** The entries of an enum class as an unmodifiable list, in declaration order. */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> {
    private final E[] values;

    public EnumEntryList(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return this.values[index];
    }

    @Override
    public int size() {
        return this.values.length;
    }
}
