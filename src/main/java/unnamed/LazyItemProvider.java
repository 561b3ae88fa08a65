package unnamed;

/**
 * The items of a lazy layout, as the key lookup reads them: a() is their count, b(index) the key
 * of the item at index, e(key) the index of the item with key (-1 when no item has it).
 */
public interface LazyItemProvider {
    int a();

    Object b(int index);

    int e(Object key);
}
